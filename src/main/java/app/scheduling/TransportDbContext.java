/*
 * Immutable holder for an executor, database handle, clock and Marker; TransportDbTask reads it
 * when rescheduling pending transport contexts.
 */
package app.scheduling;

import storage.db.DbHandle;
import app.support.Marker;

import java.util.concurrent.Executor;

public final class TransportDbContext {
    public final Executor executor;
    /**
     * Must be a SqlDatabaseWrapper for TransportDbTask, which casts it.
     */
    public final DbHandle dbHandle;
    public final ClockSource clock;
    public final Marker contextStore;

    public TransportDbContext(Executor executor, DbHandle dbHandle, ClockSource clock, Marker contextStore) {
        this.executor = executor;
        this.dbHandle = dbHandle;
        this.clock = clock;
        this.contextStore = contextStore;
    }

}
