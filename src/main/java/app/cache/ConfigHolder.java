/*
 * Holds one shared MultiTypeHandler whose target is an LruCacheMap wrapped by
 * Collections.synchronizedMap, set up once when the class loads.
 */
package app.cache;

import java.util.Collections;

import app.ads.callback.MultiTypeHandler;

public abstract class ConfigHolder {

    // ----------------------------------------------------------------
    // Fields
    // ----------------------------------------------------------------

    public static final MultiTypeHandler cache;

    // ----------------------------------------------------------------
    // Static initialization
    // ----------------------------------------------------------------

    static {
        cache = new MultiTypeHandler(1, false);
        // The synchronized wrapper makes every single map call lock on one monitor.
        cache.target = Collections.synchronizedMap(new LruCacheMap());
    }

}
