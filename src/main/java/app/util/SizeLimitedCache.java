package app.util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A least-recently-used cache bounded by the total of getItemSize over its entries.
 */
public class SizeLimitedCache {
    public final LinkedHashMap<Object, Object> cache = new LinkedHashMap<>(100, 0.75f, true);
    public final long maxSize;
    public long currentSize;

    public SizeLimitedCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public int getItemSize(Object item) {
        return 1;
    }

    public void onItemEvicted(Object key, Object item) {
    }

    public synchronized Object get(Object key) {
        return cache.get(key);
    }

    public synchronized Object put(Object key, Object item) {
        int itemSize = getItemSize(item);
        if (itemSize >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }
        if (item != null) {
            currentSize += itemSize;
        }
        Object old = cache.put(key, item);
        if (old != null) {
            currentSize -= getItemSize(old);
            if (!old.equals(item)) {
                onItemEvicted(key, old);
            }
        }
        trimToSize(maxSize);
        return old;
    }

    public synchronized Object remove(Object key) {
        Object value = cache.remove(key);
        if (value != null) {
            currentSize -= getItemSize(value);
        }
        return value;
    }

    public synchronized void trimToSize(long size) {
        Iterator<Map.Entry<Object, Object>> iterator = cache.entrySet().iterator();
        while (currentSize > size && iterator.hasNext()) {
            Map.Entry<Object, Object> last = iterator.next();
            Object toRemove = last.getValue();
            currentSize -= getItemSize(toRemove);
            iterator.remove();
            onItemEvicted(last.getKey(), toRemove);
        }
    }
}
