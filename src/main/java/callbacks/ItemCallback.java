package callbacks;

import android.util.SparseArray;

import java.util.function.Function;

/** The mediation layer's handle on one loaded item; kind says which item type target is. */
public final class ItemCallback implements Function<SparseArray<Object>, Object> {
    public final Object target;
    public final int kind;

    public ItemCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** No request on the item is answered: the result is null. */
    @Override
    public Object apply(SparseArray<Object> request) {
        return null;
    }
}
