/*
 * Receives the result of an express feed ad request started by KsNativeAdLoader and reports it to
 * the mediation callback. Each non-null feed ad is wrapped in a KsFeedNativeAd that shares the
 * callback's bridge function and is given bid values, an interaction listener and, when slot
 * settings exist, a sound setting. All bridges are delivered together in one success call, while
 * errors and empty results are passed on as failures.
 */
package app.adapter.ks;

import android.content.Context;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class KsFeedLoadListener implements KsLoadManager.FeedAdListener {
    /**
     * Read for its express flag, which is copied into each wrapped ad.
     */
    public final KsNativeAdLoader adLoader;
    public final KsNativeLoader nativeLoader;
    public final Context context;
    public final MediationAdSlotValueSet slotSet;

    public KsFeedLoadListener(KsNativeAdLoader adLoader, KsNativeLoader nativeLoader, Context context, MediationAdSlotValueSet slotSet) {
        this.adLoader = adLoader;
        this.nativeLoader = nativeLoader;
        this.context = context;
        this.slotSet = slotSet;
    }

    @Override
    public final void onError(int errorCode, String errorMsg) {
        nativeLoader.notifyAdFailed(errorCode, errorMsg);
    }

    @Override
    public final void onFeedAdLoad(List feedAdList) {
        MediationAdLoaderBaseFunction loaderFunction = nativeLoader;
        if (feedAdList != null && !feedAdList.isEmpty()) {
            ArrayList<Object> bridges = new ArrayList<>();
            // Null entries are skipped, so the success list can be shorter than the returned list,
            // or even empty if every entry is null.
            for (KsFeedAd ad : (List<KsFeedAd>) feedAdList) {
                if (ad != null) {
                    Function<SparseArray<Object>, Object> gmBridge = loaderFunction.getGMBridge();
                    boolean expressEnabled = adLoader.expressEnabled;
                    KsFeedNativeAd nativeAd = new KsFeedNativeAd(loaderFunction, gmBridge);
                    nativeAd.contextRef = new WeakReference<>(context);
                    nativeAd.feedAd = ad;
                    nativeAd.expressEnabled = expressEnabled;
                    SparseArray<Object> values = new SparseArray<>();
                    // The ECPM is reported only for client bidding and is clamped at zero, so -1.0
                    // becomes 0.0.
                    if (nativeAd.isClientBidding()) {
                        values.put(8016, Math.max(ad.getECPM(), 0.0));
                    }
                    values.put(8059, BidUtils.toBidType(ad.getInteractionType()));
                    values.put(8033, Boolean.TRUE);
                    nativeAd.notifyNativeValue(values);
                    ad.setAdInteractionListener(new FeedAdInteractionListener(nativeAd));
                    // When slot settings are present, sound is the inverse of the muted flag, so a
                    // muted slot plays silently.
                    if (slotSet != null) {
                        KSAdVideoPlayConfigImpl playConfig = new KSAdVideoPlayConfigImpl();
                        playConfig.setVideoSoundEnable(!slotSet.isMuted());
                        ad.setVideoPlayConfig(playConfig);
                    }
                    bridges.add(gmBridge);
                }
            }
            loaderFunction.notifyAdSuccess(bridges);
            return;
        }
        // A null or empty list is reported as a failure with code 80001, not as a success with no
        // ads.
        loaderFunction.notifyAdFailed(80001, "\u8fd4\u56de\u5e7f\u544a\u4f4d\u5217\u8868\u7a7a");
    }
}
