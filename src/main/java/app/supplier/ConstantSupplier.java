/*
 * Holds one object and returns that same instance from get, serving as both a ValueSupplier and a
 * DeferredValue.
 */
package app.supplier;

import app.banner.supply.ValueSupplier;
import app.value.DeferredValue;

public final class ConstantSupplier implements ValueSupplier, DeferredValue {

    public final Object value;

    public ConstantSupplier(final Object value) {
        this.value = value;
    }
    @Override
    public final Object get() {
        return value;
    }
}
