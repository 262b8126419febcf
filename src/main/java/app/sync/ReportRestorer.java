package app.sync;

import app.banner.supply.ValueSupplier;

/** Restores pending uploads at start (executor, store, work scheduler, guard); supplies itself. */
public final class ReportRestorer implements ValueSupplier {
    public final ValueSupplier executor;
    public final ValueSupplier store;
    public final ValueSupplier workScheduler;
    public final ValueSupplier guard;

    public ReportRestorer(ValueSupplier executor, ValueSupplier store, ValueSupplier workScheduler, ValueSupplier guard) {
        this.executor = executor;
        this.store = store;
        this.workScheduler = workScheduler;
        this.guard = guard;
    }

    @Override
    public Object get() {
        return this;
    }
}
