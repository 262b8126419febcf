// Stand-in for the GroMore GDT adapter's bridge wrapper: an object seen as a SparseArray function;
// an instance holds the bridge it wraps.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public final class AdnAdapterBridgeWrapper implements AdnAdapterBaseFunction {
    private final Object bridge;

    private AdnAdapterBridgeWrapper(Object bridge) {
        this.bridge = bridge;
    }

    /** The wrapped bridge object. */
    public Object getBridge() {
        return bridge;
    }

    @SuppressWarnings("unchecked")
    public static Function<SparseArray<Object>, Object> covertToFunction(Object obj) {
        return obj instanceof Function ? (Function<SparseArray<Object>, Object>) obj : null;
    }
}
