package app.stats;

import android.content.Context;

import app.banner.supply.ValueSupplier;
import storage.db.SchemaManager;

/** Supplies the event store's schema helper for the context (kind tells the wiring sites apart). */
public final class CompatAdapter implements ValueSupplier {
    public final ValueSupplier context;
    public final int kind;

    public CompatAdapter(ValueSupplier context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new SchemaManager((Context) context.get(), SchemaManager.DB_NAME, System.currentTimeMillis());
    }
}
