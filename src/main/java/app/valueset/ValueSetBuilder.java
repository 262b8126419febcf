/*
 * Collects int-keyed values in a SparseArray and build() passes them, with an optional ValueSet,
 * to a ClockSource. The put methods box primitives first, and putting an existing key replaces its
 * value.
 */
package app.valueset;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

import valueset.ClockSource;

public final class ValueSetBuilder {

    public static final DefaultValueBridge defaultBridge = new DefaultValueBridge();
    public static final DefaultValueFunction defaultFunction = new DefaultValueFunction();
    /**
     * Built once at class load from an empty array; DefaultValueBridge.values() returns this
     * instance.
     */
    public static final ClockSource EMPTY_VALUES = createWithCapacity(0).build();
    public final SparseArray pairs;
    public ValueSet valueSet;

    /**
     * Stores the array as given, even null, unlike the one-argument constructor.
     */
    public ValueSetBuilder(SparseArray pairs2, ValueSet valueSet2) {
        this.pairs = pairs2;
        this.valueSet = valueSet2;
    }

    public ValueSetBuilder(SparseArray pairs2) {
        // A null array is replaced by a new empty one; valueSet stays null here.
        this.pairs = pairs2 == null ? new SparseArray<>() : pairs2;
    }

    public static ValueSetBuilder createWithCapacity(int capacity) {
        return new ValueSetBuilder(new SparseArray(capacity));
    }

    public static ValueSetBuilder createEmpty() {
        return new ValueSetBuilder(new SparseArray());
    }

    public static ValueSetBuilder createWithSet(ValueSet valueSet2) {
        return new ValueSetBuilder(new SparseArray(), valueSet2);
    }

    public ClockSource build() {
        return new ClockSource(this.pairs, this.valueSet);
    }

    public void putString(int k, String v) {
        this.pairs.put(k, v);
    }

    public void putInt(int k, int v) {
        this.pairs.put(k, Integer.valueOf(v));
    }

    /**
     * Takes the value before the key, unlike the other put methods.
     */
    public void putFloat(float v, int k) {
        this.pairs.put(k, Float.valueOf(v));
    }

    public void putBoolean(int k, boolean v) {
        this.pairs.put(k, Boolean.valueOf(v));
    }

    public void put(int k, Object v) {
        this.pairs.put(k, v);
    }

    public void putDouble(int k, double v) {
        this.pairs.put(k, Double.valueOf(v));
    }

    public void putLong(int k, long v) {
        this.pairs.put(k, Long.valueOf(v));
    }
}
