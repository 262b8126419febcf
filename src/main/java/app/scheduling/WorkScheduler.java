package app.scheduling;

import android.content.Context;

import storage.db.DbHandle;

/** The transport's upload scheduler: the context, event store and scheduling config it works with. */
public final class WorkScheduler {
    public final Context context;
    public final DbHandle eventStore;
    public final SchedulerConfig config;

    public WorkScheduler(Context context, DbHandle eventStore, SchedulerConfig config) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
    }
}
