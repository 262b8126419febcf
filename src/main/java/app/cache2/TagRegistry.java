/*
 * Holds a shared SparseArray whose key 0 is filled at class load with "_all".
 */
package app.cache2;

import android.util.SparseArray;

public abstract class TagRegistry {

    public static final SparseArray keyNames = new SparseArray(1);

    static {
        keyNames.put(0, "_all");
    }
}
