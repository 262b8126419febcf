package app.adapter.ks;

import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.ks.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.ks.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.ks.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.ks.base.utils.MediationValueUtil;
import com.kwad.sdk.api.KsFeedAd;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.function.Function;

/**
 * KS feed (express) ad as the mediation sees it: 6081 gives the feed view, 8109 releases the ad,
 * 8120 tells whether it is released, 8147 the request id (llsid).
 */
public final class KsFeedNativeAd extends MediationNativeAd {
    public WeakReference<Context> contextRef;
    public KsFeedAd feedAd;
    public boolean expressEnabled;

    public KsFeedNativeAd(MediationAdLoaderBaseFunction baseFunction, Function<SparseArray<Object>, Object> function) {
        super(baseFunction, function);
    }

    @Override
    public Object applyFunction(int id, SparseArray<Object> params, Class<?> type) {
        if (id == 6081) {
            Context context = contextRef != null ? contextRef.get() : null;
            return feedAd != null && context != null ? feedAd.getFeedView(context) : null;
        } else if (id == 8109) {
            feedAd = null;
        } else if (id == 8120) {
            return feedAd == null;
        } else if (id == 8147) {
            try {
                Map<String, Object> extra = feedAd != null ? feedAd.getMediaExtraInfo() : null;
                Object llsid = extra != null ? extra.get("llsid") : null;
                return llsid != null ? llsid.toString() : null;
            } catch (Throwable ignored) {
                return null;
            }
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
