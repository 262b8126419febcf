/*
 * Supplies default values for a request given as a SparseArray, choosing false, a boxed zero or
 * null from the type stored under one fixed key.
 */
package app.valueset;

import android.util.SparseArray;

import java.util.function.Function;

public final class DefaultValueFunction implements Function {
    @Override
    public Object apply(Object obj) {
        // Null or any other input type yields null before the lookup.
        if (!(obj instanceof SparseArray)) {
            return null;
        }
        // The entry under this key holds the requested value type.
        Class<?> type0 = (Class<?>) ((SparseArray) obj).get(-99999985);
        // If the key is absent the type is null, no branch matches, and null is returned;
        // Double.class gives 0.0.
        return (type0 == Boolean.class || type0 == Boolean.TYPE) ? Boolean.FALSE : (type0 == Integer.TYPE || type0 == Integer.class) ? Integer.valueOf(0) : (type0 == Long.TYPE || type0 == Long.class) ? Long.valueOf(0L) : (type0 == Double.TYPE || type0 == Double.class) ? Double.valueOf(0.0) : (type0 == Float.TYPE || type0 == Float.class) ? Float.valueOf(0.0F) : null;
    }
}
