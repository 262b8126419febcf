// Stand-in for the GroMore Kuaishou adapter's bridge wrapper: an object seen as a SparseArray function.
package com.bytedance.msdk.adapter.ks.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public final class AdnAdapterBridgeWrapper {
    private AdnAdapterBridgeWrapper() {}

    @SuppressWarnings("unchecked")
    public static Function<SparseArray<Object>, Object> covertToFunction(Object obj) {
        return obj instanceof Function ? (Function<SparseArray<Object>, Object>) obj : null;
    }
}
