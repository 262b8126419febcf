// Stand-in for the CSJ SDK's listener-bridge base (its own obfuscated name "x"): sends a numbered
// event either through a SparseArray function (-99999987 the id, -99999985 the answer type,
// -99999984 the result) or to a
// bykv EventListener; with neither, nothing is sent.
package com.bytedance.sdk.openadsdk.api;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

public abstract class x {
    protected Function<SparseArray<Object>, Object> do__4;
    protected EventListener bh;

    /** True when nobody receives the events, so no payload need be built. */
    protected boolean p() {
        return do__4 == null && bh == null;
    }

    protected ValueSet do__4(int id, Result result) {
        if (do__4 != null) {
            SparseArray<Object> array = new SparseArray<>();
            array.put(-99999987, id);
            array.put(-99999985, ValueSet.class);
            array.put(-99999984, result);
            Object answer = do__4.apply(array);
            return answer instanceof ValueSet ? (ValueSet) answer : null;
        }
        if (bh != null) {
            return bh.onEvent(id, result);
        }
        return null;
    }

    protected void do__5(int id) {
        do__4(id, null);
    }
}
