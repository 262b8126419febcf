package app.callback;

import app.banner.supply.ValueSupplier;
import app.fetch.ServiceConfig;

/** Supplies the configuration the transport backends are created with. */
public final class PushCallbacks implements ValueSupplier {
    public final ValueSupplier context;

    public PushCallbacks(ValueSupplier context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return new ServiceConfig();
    }
}
