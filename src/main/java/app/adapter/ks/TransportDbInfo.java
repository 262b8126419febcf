package app.adapter.ks;

import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.ks.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.ks.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.ks.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.ks.base.utils.MediationValueUtil;
import com.kwad.sdk.api.KsDrawAd;

import java.lang.ref.WeakReference;
import java.util.function.Function;

/**
 * KS draw ad as the mediation sees it: 6081 gives the draw view, 8109 releases the ad, 8120 tells
 * whether it is released.
 */
public final class TransportDbInfo extends MediationNativeAd {
    public WeakReference<Context> contextRef;
    public KsDrawAd drawAd;
    public MediationAdSlotValueSet slotConfig;
    public boolean enabled;
    /** The rendered draw view, once rendered. */
    public android.view.View drawView;

    public TransportDbInfo(MediationAdLoaderBaseFunction baseFunction, Function<SparseArray<Object>, Object> function) {
        super(baseFunction, function);
    }

    @Override
    public Object applyFunction(int id, SparseArray<Object> params, Class<?> type) {
        if (id == 6081) {
            if (drawView != null) return drawView;
            Context context = contextRef != null ? contextRef.get() : null;
            return drawAd != null && context != null ? drawAd.getDrawView(context) : null;
        } else if (id == 8109) {
            drawAd = null;
        } else if (id == 8120) {
            return drawAd == null;
        }
        return MediationValueUtil.checkClassType(type);
    }

    @Override
    public <T> T call(int id, ValueSet valueSet, Class<T> type) {
        return (T) applyFunction(id, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), type);
    }

    @Override
    public ValueSet values() {
        return null;
    }
}
