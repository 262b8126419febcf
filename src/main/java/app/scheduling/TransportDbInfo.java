package app.scheduling;

import storage.db.DbHandle;

/** The event store the scheduling tasks work on, under the two names they read it by. */
public final class TransportDbInfo {
    public final DbHandle dbHandle;
    public final DbHandle eventStore;

    public TransportDbInfo(DbHandle dbHandle, DbHandle eventStore) {
        this.dbHandle = dbHandle;
        this.eventStore = eventStore;
    }
}
