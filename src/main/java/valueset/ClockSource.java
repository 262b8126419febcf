package valueset;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * The value set that ValueSetBuilder builds: values under int keys in a SparseArray, read with
 * typed getters. A key missing here is looked up in the optional parent set; a value of the wrong
 * type reads as the default.
 */
public class ClockSource implements ValueSet {
    private final SparseArray<Object> pairs;
    private final ValueSet parent;

    public ClockSource(SparseArray pairs, ValueSet parent) {
        this.pairs = pairs == null ? new SparseArray<>() : pairs;
        this.parent = parent;
    }

    private Object get(int key) {
        int index = pairs.indexOfKey(key);
        if (index >= 0) {
            return pairs.valueAt(index);
        }
        return parent != null ? parent.objectValue(key, Object.class) : null;
    }

    @Override
    public int intValue(int key) {
        return intValue(key, 0);
    }

    @Override
    public int intValue(int key, int def) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).intValue() : def;
    }

    @Override
    public long longValue(int key) {
        return longValue(key, 0L);
    }

    @Override
    public long longValue(int key, long def) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).longValue() : def;
    }

    @Override
    public float floatValue(int key) {
        return floatValue(key, 0F);
    }

    @Override
    public float floatValue(int key, float def) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).floatValue() : def;
    }

    @Override
    public double doubleValue(int key) {
        Object v = get(key);
        return v instanceof Number ? ((Number) v).doubleValue() : 0.0;
    }

    @Override
    public boolean booleanValue(int key) {
        return booleanValue(key, false);
    }

    @Override
    public boolean booleanValue(int key, boolean def) {
        Object v = get(key);
        return v instanceof Boolean ? (Boolean) v : def;
    }

    @Override
    public String stringValue(int key) {
        return stringValue(key, null);
    }

    @Override
    public String stringValue(int key, String def) {
        Object v = get(key);
        return v instanceof String ? (String) v : def;
    }

    @Override
    public <T> T objectValue(int key, Class<T> type) {
        Object v = get(key);
        if (v == null || type == null) {
            return null;
        }
        return type.isInstance(v) ? type.cast(v) : null;
    }

    @Override
    public boolean containsKey(int key) {
        return pairs.indexOfKey(key) >= 0 || (parent != null && parent.containsKey(key));
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public int size() {
        return pairs.size();
    }

    @Override
    public int[] keys() {
        int[] keys = new int[pairs.size()];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = pairs.keyAt(i);
        }
        return keys;
    }

    /** A copy of this set's own pairs. */
    @Override
    public SparseArray<Object> sparseArray() {
        return pairs.clone();
    }
}
