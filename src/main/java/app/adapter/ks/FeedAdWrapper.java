package app.adapter.ks;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.ks.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.ks.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.ks.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.ks.base.utils.MediationValueUtil;
import com.kwad.sdk.api.KsFeedAd;

import java.lang.ref.WeakReference;
import java.util.function.Function;

/**
 * A KS feed ad rendered as a native express ad: KsFeedRenderListener stores the rendered view and
 * reports render success/failure. getResult gives that view (6081); 8109 releases the ad and 8120
 * tells whether it is released.
 */
public final class FeedAdWrapper extends MediationNativeAd {
    public WeakReference<Context> contextRef;
    public KsFeedAd feedAd;
    public View feedView;

    public FeedAdWrapper(MediationAdLoaderBaseFunction baseFunction, Function<SparseArray<Object>, Object> function) {
        super(baseFunction, function);
    }

    public View getResult() {
        return feedView;
    }

    @Override
    public Object applyFunction(int id, SparseArray<Object> params, Class<?> type) {
        if (id == 6081) {
            return getResult();
        } else if (id == 8109) {
            feedAd = null;
            feedView = null;
        } else if (id == 8120) {
            return feedAd == null;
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
