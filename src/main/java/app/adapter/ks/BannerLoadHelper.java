/*
 * Starts a single-ad load for one slot and picks the banner, config feed or native load path from
 * the slot's sub-type and origin type. Before any load it saves the slot, a weak context reference
 * and the bridge function on itself. Each listener it creates receives this helper, so later
 * callbacks can read that state. Each validation failure is reported once through notifyAdFailed
 * with code 80001 and ends the call.
 */
package app.adapter.ks;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsBannerLoader;
import com.bytedance.msdk.adapter.ks.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;

import java.lang.ref.WeakReference;
import java.util.function.Function;

public final class BannerLoadHelper {
    public MediationAdSlotValueSet adSlot;
    public WeakReference contextRef;
    public boolean flag;
    public Function gmBridge;
    public final KsBannerLoader loader;

    public BannerLoadHelper(KsBannerLoader ksBannerLoader) {
        this.loader = ksBannerLoader;
    }

    public final void loadAd(Context context, MediationAdSlotValueSet mediationAdSlotValueSet) {
        MediationAdLoaderBaseFunction mediationAdLoaderBaseFunction = this.loader;
        if (context == null || mediationAdSlotValueSet == null) {
            mediationAdLoaderBaseFunction.notifyAdFailed(80001, "context is null or adSlotValueSet is null");
            return;
        }
        this.adSlot = mediationAdSlotValueSet;
        // Weak, so the helper does not keep the context alive.
        this.contextRef = new WeakReference(context);
        this.gmBridge = mediationAdLoaderBaseFunction.getGMBridge();
        long longValue;
        try {
            // A missing or non-numeric id makes parsing throw, and the failure is reported instead
            // of propagated.
            longValue = Long.valueOf(mediationAdLoaderBaseFunction.getAdnId()).longValue();
        } catch (Exception e) {
            mediationAdLoaderBaseFunction.notifyAdFailed(80001, "广告位id错误");
            return;
        }
        KsScene build = new KsScene.Builder(longValue).adNum(1).build();
        // Any sub-type other than 4 takes the plain banner path; only sub-type 4 looks at the
        // origin type.
        if (mediationAdSlotValueSet.getAdSubType() != 4) {
            KsAdSDK.getLoadManager().loadBannerAd(build, new KsBannerAdListener(this));
            return;
        }
        int originType = mediationAdSlotValueSet.getOriginType();
        if (originType == 1) {
            float expressWidth = mediationAdSlotValueSet.getExpressWidth();
            if (expressWidth > 0.0f) {
                // Converts the width to pixels, rounding to the nearest value: density 1.5 and
                // width 101 give 151.5 + 0.5 = 152.
                build.setWidth((int) ((context.getResources().getDisplayMetrics().density * expressWidth) + 0.5f));
            }
            KsAdSDK.getLoadManager().loadConfigFeedAd(build, new FeedAdLoadListener(this));
            return;
        }
        if (originType == 2) {
            KsAdSDK.getLoadManager().loadNativeAd(build, new KsNativeAdLoadListener(this));
        } else {
            mediationAdLoaderBaseFunction.notifyAdFailed(80001, "广告类型错误");
        }
    }
}
