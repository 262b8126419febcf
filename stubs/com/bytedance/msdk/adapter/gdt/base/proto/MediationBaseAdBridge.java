// Stand-in for the GroMore GDT adapter's ad bridge base: holds the mediation-side event function.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import java.util.function.Function;

public abstract class MediationBaseAdBridge implements AdnAdapterBaseFunction {
    public Function<SparseArray<Object>, Object> mGMAd;

    protected MediationBaseAdBridge() {
    }

    protected MediationBaseAdBridge(Function<SparseArray<Object>, Object> gmAd) {
        this.mGMAd = gmAd;
    }

    /** The reward amount the mediation set for a reward ad; none is set here. */
    public int getRewardAmount() {
        return 0;
    }

    /** The reward name the mediation set for a reward ad; none is set here. */
    public String getRewardName() {
        return "";
    }
}
