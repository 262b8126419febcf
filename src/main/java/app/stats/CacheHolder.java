/*
 * Holds one process-wide Hashtable that any code in this package can share.
 */
package app.stats;

import java.util.Hashtable;

public abstract class CacheHolder {
    public static final Hashtable cache = new Hashtable<>();
}
