package app.adapter.ks;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.ks.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.ks.base.utils.MediationValueUtil;
import com.kwad.sdk.api.KsFeedAd;

import java.util.Map;
import java.util.function.Function;

/**
 * A KS config-feed ad loaded for a banner slot. deliverResult renders it; the render listener then
 * reports success (or failure) to the banner loader. As a bridge: 6081 gives the feed view,
 * 8109 releases the ad, 8120 tells whether it is released, 8147 gives the request id (llsid).
 */
public final class FeedAdBridge extends MediationBaseAdBridge implements Bridge {
    public final BannerLoadHelper host;
    public final MediationAdSlotValueSet adSlot;
    public KsFeedAd feedAd;
    public View feedView;

    public FeedAdBridge(BannerLoadHelper host, KsFeedAd feedAd, MediationAdSlotValueSet adSlot, Function<SparseArray<Object>, Object> gmBridge) {
        super(gmBridge);
        this.host = host;
        this.feedAd = feedAd;
        this.adSlot = adSlot;
    }

    /** Hooks the interaction events to the mediation and starts rendering. */
    public void deliverResult() {
        if (host.loader.isServerBidding()) {
            feedAd.setBidEcpm(feedAd.getECPM(), 0);
        }
        feedAd.setAdInteractionListener(new FeedInteractionListener(this));
        feedAd.render(new FeedRenderListener(this));
    }

    /** The rendered feed view, or a new one from the ad when rendering left none. */
    public View buildFeedView() {
        if (feedView != null) return feedView;
        Context context = host.contextRef != null ? (Context) host.contextRef.get() : null;
        return feedAd != null && context != null ? feedAd.getFeedView(context) : null;
    }

    @Override
    public <T> T call(int id, ValueSet valueSet, Class<T> type) {
        if (id == 6081) {
            return (T) buildFeedView();
        } else if (id == 8109) {
            feedAd = null;
            feedView = null;
        } else if (id == 8120) {
            return (T) Boolean.valueOf(feedAd == null);
        } else if (id == 8147) {
            try {
                Map<String, Object> extra = feedAd != null ? feedAd.getMediaExtraInfo() : null;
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
