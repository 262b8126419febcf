package app.upload;

import app.banner.supply.ValueSupplier;

/** The upload stage of the report services with the parts it uploads with; supplies itself. */
public final class ReportUploader implements ValueSupplier {
    public ValueSupplier config;
    public ValueSupplier callbacks;
    public ValueSupplier receiver;
    public ValueSupplier jobManager;
    public ValueSupplier executor;
    public ValueSupplier guard;
    public Object bufferCache;
    public Object valueCache;
    public ValueSupplier store;

    @Override
    public Object get() {
        return this;
    }
}
