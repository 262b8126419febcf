package app.supplier;

import app.banner.supply.ValueSupplier;

/** A supplier that asks its inner supplier once and then keeps handing out that value. */
public final class PushCommandHandler implements ValueSupplier {
    private static final Object UNSET = new Object();

    public final ValueSupplier inner;
    private volatile Object value = UNSET;

    public PushCommandHandler(ValueSupplier inner) {
        this.inner = inner;
    }

    public static ValueSupplier create(ValueSupplier inner) {
        return inner instanceof PushCommandHandler ? inner : new PushCommandHandler(inner);
    }

    @Override
    public Object get() {
        Object v = value;
        if (v == UNSET) {
            synchronized (this) {
                v = value;
                if (v == UNSET) {
                    v = inner.get();
                    value = v;
                }
            }
        }
        return v;
    }
}
