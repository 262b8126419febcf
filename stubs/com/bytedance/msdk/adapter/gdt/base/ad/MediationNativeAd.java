// Stand-in for the GroMore GDT adapter's native ad base: bridge calls go to applyFunction; the
// notify* events are kept in fields (nothing is sent).
package com.bytedance.msdk.adapter.gdt.base.ad;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

import java.util.Map;
import java.util.function.Function;

public abstract class MediationNativeAd extends MediationBaseAdBridge implements Bridge, Function<SparseArray<Object>, Object> {
    protected final MediationAdLoaderBaseFunction mBaseFunction;
    public SparseArray<Object> nativeValues;
    public int lastEvent;

    public MediationNativeAd(MediationAdLoaderBaseFunction baseFunction, Function function) {
        super(function);
        this.mBaseFunction = baseFunction;
    }

    public abstract Object applyFunction(int id, SparseArray<Object> params, Class<?> type);

    /** No value set of its own. */
    @Override
    public com.bykv.vk.openvk.api.proto.ValueSet values() {
        return null;
    }

    @Override
    public Object apply(SparseArray<Object> array) {
        Object id = array != null ? array.get(-99999987) : null;
        Object type = array != null ? array.get(-99999985) : null;
        return applyFunction(id instanceof Integer ? (Integer) id : 0, array, type instanceof Class ? (Class<?>) type : Object.class);
    }

    public boolean isServerBidding() { return mBaseFunction != null && mBaseFunction.isServerBidding(); }
    public boolean isClientBidding() { return mBaseFunction != null && mBaseFunction.isClientBidding(); }
    public boolean isMultiBidding() { return mBaseFunction != null && mBaseFunction.isMultiBidding(); }

    /** The price set through notifyNativeValue (key 8016), or 0. */
    public double getCpm() {
        Object v = nativeValues != null ? nativeValues.get(8016) : null;
        return v instanceof Number ? ((Number) v).doubleValue() : 0.0;
    }

    /** The image mode set through notifyNativeValue (key 8060), or 0. */
    public int getImageMode() {
        Object v = nativeValues != null ? nativeValues.get(8060) : null;
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public boolean isUseCustomVideo() { return false; }

    public void notifyNativeValue(SparseArray<Object> values) { this.nativeValues = values; }
    public void notifyOnClickAd() { lastEvent = 1009; }
    public void notifyOnShowAd() { lastEvent = 1008; }
    public void notifyRenderSuccess(float width, float height) { lastEvent = 1002; }
    public void notifyRenderFail(View view, int code, String msg) { lastEvent = 1003; }
    public void notifyDislikeClick(String msg, Map map) { lastEvent = 1014; }
    public void notifyDislikeSelect(int index, String msg) { lastEvent = 1014; }

    public Object isReadyStatusForProto2(int status, SparseArray<Object> params, Class<?> type) {
        return type == int.class || type == Integer.class ? (Object) status : (Object) (status == 2);
    }

    public static void removeSelfFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
