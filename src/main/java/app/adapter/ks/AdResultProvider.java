package app.adapter.ks;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.ks.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.ks.base.utils.MediationValueUtil;
import com.kwad.sdk.api.KsBannerAd;

import java.util.function.Function;

/**
 * A loaded KS banner as the mediation sees it: its interaction events go to mGMAd (BannerAdListener);
 * provideAd gives the banner view for the host's activity. As a bridge: 6081 gives that view,
 * 8109 releases the ad, 8120 tells whether it is released.
 */
public final class AdResultProvider extends MediationBaseAdBridge implements Bridge {
    public final BannerLoadHelper host;
    public final MediationAdSlotValueSet adSlot;
    public KsBannerAd bannerAd;

    public AdResultProvider(BannerLoadHelper host, KsBannerAd bannerAd, MediationAdSlotValueSet adSlot, Function<SparseArray<Object>, Object> gmBridge) {
        super(gmBridge);
        this.host = host;
        this.bannerAd = bannerAd;
        this.adSlot = adSlot;
        bannerAd.setBannerAdInteractionListener(new BannerAdListener(this));
    }

    /** The banner view; null without an ad or when the host's context is not an activity. */
    public View provideAd() {
        Context context = host.contextRef != null ? (Context) host.contextRef.get() : null;
        return bannerAd != null && context instanceof Activity ? bannerAd.getBannerView((Activity) context, null) : null;
    }

    @Override
    public <T> T call(int id, ValueSet valueSet, Class<T> type) {
        if (id == 6081) {
            return (T) provideAd();
        } else if (id == 8109) {
            bannerAd = null;
        } else if (id == 8120) {
            return (T) Boolean.valueOf(bannerAd == null);
        }
        return (T) MediationValueUtil.checkClassType(type);
    }

    @Override
    public ValueSet values() {
        return null;
    }
}
