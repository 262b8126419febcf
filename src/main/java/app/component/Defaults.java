package app.component;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.banner.supply.ValueSupplier;

/** Default parts of the report services: the executor their work runs on (one background thread). */
public final class Defaults {
    public static final ValueSupplier mainExecutor = new ValueSupplier() {
        private Executor executor;

        @Override
        public synchronized Object get() {
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor();
            }
            return executor;
        }
    };

    private Defaults() {
    }
}
