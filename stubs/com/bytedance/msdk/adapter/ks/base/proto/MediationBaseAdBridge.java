// Stand-in for the GroMore Kuaishou adapter's ad bridge base: holds the mediation-side event function.
package com.bytedance.msdk.adapter.ks.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public abstract class MediationBaseAdBridge {
    public Function<SparseArray<Object>, Object> mGMAd;

    protected MediationBaseAdBridge() {
    }

    protected MediationBaseAdBridge(Function<SparseArray<Object>, Object> gmAd) {
        this.mGMAd = gmAd;
    }
}
