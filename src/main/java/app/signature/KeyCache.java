/*
 * A process-wide ConcurrentHashMap with raw types; nothing here removes its entries.
 */
package app.signature;

import java.util.concurrent.ConcurrentHashMap;

public abstract class KeyCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
