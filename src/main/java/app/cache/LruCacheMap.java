package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map in access order that drops its least recently used entry once it holds more than
 * {@link #MAX_ENTRIES} (no caller names a bound; this one is this build's choice).
 */
public class LruCacheMap<K, V> extends LinkedHashMap<K, V> {
    public static final int MAX_ENTRIES = 100;

    public LruCacheMap() {
        super(16, 0.75f, true);
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > MAX_ENTRIES;
    }
}
