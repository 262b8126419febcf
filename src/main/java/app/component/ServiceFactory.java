package app.component;

import java.util.concurrent.Executor;

import app.backend.DefaultFetcher;
import app.banner.supply.ValueSupplier;
import app.runtime.RuntimeComponents;
import app.scheduling.ClockSource;
import app.support.Marker;
import app.timing.Clock;
import storage.db.DbHandle;
import storage.db.EventStoreConfig;
import storage.db.SchemaManager;
import storage.db.SqlDatabaseWrapper;

/**
 * Builds one report service from the suppliers it was made with; the constructor picks which:
 * (store options, schema) the event store, (executor, backends, work scheduler, store, guard) the
 * scheduler, (scheduler, uploader, restorer) the runtime.
 */
public final class ServiceFactory implements ValueSupplier {
    public final int kind;
    public final Object[] parts;

    public ServiceFactory(Object storeOptions, ValueSupplier schema) {
        this.kind = 0;
        this.parts = new Object[]{storeOptions, schema};
    }

    public ServiceFactory(ValueSupplier executor, ValueSupplier backends, ValueSupplier workScheduler,
                          ValueSupplier store, ValueSupplier guard) {
        this.kind = 1;
        this.parts = new Object[]{executor, backends, workScheduler, store, guard};
    }

    public ServiceFactory(ValueSupplier scheduler, ValueSupplier uploader, ValueSupplier restorer) {
        this.kind = 2;
        this.parts = new Object[]{scheduler, uploader, restorer};
    }

    /** The runtime: its scheduler, uploader and restorer. */
    public static final class Runtime {
        public final Object scheduler;
        public final Object uploader;
        public final Object restorer;

        public Runtime(Object scheduler, Object uploader, Object restorer) {
            this.scheduler = scheduler;
            this.uploader = uploader;
            this.restorer = restorer;
        }
    }

    private Object part(int i) {
        return ((ValueSupplier) parts[i]).get();
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new SqlDatabaseWrapper(new Clock(0), EventStoreConfig.DEFAULT, (SchemaManager) part(1));
            case 1:
                return new RuntimeComponents((Executor) part(0), (DefaultFetcher) part(1), (ClockSource) part(2),
                        (DbHandle) part(3), (Marker) part(4));
            default:
                return new Runtime(part(0), part(1), part(2));
        }
    }
}
