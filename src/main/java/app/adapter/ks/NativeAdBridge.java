package app.adapter.ks;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.ks.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.ks.base.utils.MediationValueUtil;
import com.kwad.sdk.api.KsNativeAd;

import java.util.Map;
import java.util.function.Function;

/**
 * A KS native ad loaded for a banner slot. deliverResult reports it to the banner loader. As a
 * bridge: 6081 gives its video view, 8109 releases the ad, 8120 tells whether it is released,
 * 8147 gives the request id (llsid).
 */
public final class NativeAdBridge extends MediationBaseAdBridge implements Bridge {
    public final BannerLoadHelper host;
    public final MediationAdSlotValueSet adSlot;
    public KsNativeAd nativeAd;

    public NativeAdBridge(BannerLoadHelper host, KsNativeAd nativeAd, MediationAdSlotValueSet adSlot, Function<SparseArray<Object>, Object> gmBridge) {
        super(gmBridge);
        this.host = host;
        this.nativeAd = nativeAd;
        this.adSlot = adSlot;
    }

    /** Reports the loaded ad to the banner loader. */
    public void deliverResult() {
        host.loader.notifyAdSuccess(this, mGMAd);
    }

    /** The ad's video view for the host's context; null without an ad or a context. */
    public View createDrawView() {
        Context context = host.contextRef != null ? (Context) host.contextRef.get() : null;
        return nativeAd != null && context != null ? nativeAd.getVideoView(context, null) : null;
    }

    @Override
    public <T> T call(int id, ValueSet valueSet, Class<T> type) {
        if (id == 6081) {
            return (T) createDrawView();
        } else if (id == 8109) {
            nativeAd = null;
        } else if (id == 8120) {
            return (T) Boolean.valueOf(nativeAd == null);
        } else if (id == 8147) {
            try {
                Map<String, Object> extra = nativeAd != null ? nativeAd.getMediaExtraInfo() : null;
                Object llsid = extra != null ? extra.get("llsid") : null;
                return (T) (llsid != null ? llsid.toString() : null);
            } catch (Throwable ignored) {
                return null;
            }
        }
        return (T) MediationValueUtil.checkClassType(type);
    }

    @Override
    public ValueSet values() {
        return null;
    }
}
