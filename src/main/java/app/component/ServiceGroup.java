package app.component;

import app.banner.supply.ValueSupplier;
import app.supplier.ConstantSupplier;

/** The report services ReportManager.buildServices wires, each behind its supplier. */
public final class ServiceGroup {
    public ValueSupplier mainExecutor;
    public ConstantSupplier config;
    public ValueSupplier callbacks;
    public ValueSupplier receiver;
    public ValueSupplier clientReporter;
}
