package app.adapter.ks;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.ks.base.proto.MediationBaseAdBridge;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;
import java.util.function.Function;

/**
 * A KS interstitial load: callback receives the SDK's answer and reports it to the task's loader
 * (the first ad on success, the SDK's code on failure); getResult tells whether the ad is ready
 * (2) or not (4).
 */
public final class InterstitialAdListener extends MediationBaseAdBridge {
    public final KsInterstitialLoadTask task;
    public final MediationAdSlotValueSet slotValueSet;
    public KsInterstitialAd interstitialAd;

    public final KsLoadManager.InterstitialAdListener callback = new KsLoadManager.InterstitialAdListener() {
        @Override
        public void onError(int code, String msg) {
            task.isLoading = false;
            task.loader.notifyAdFailed(code, msg);
        }

        @Override
        public void onRequestResult(int adNumber) {
        }

        @Override
        public void onInterstitialAdLoad(List<KsInterstitialAd> ads) {
            task.isLoading = false;
            if (ads == null || ads.isEmpty() || ads.get(0) == null) {
                task.loader.notifyAdFailed(80001, "load成功，list为空");
                return;
            }
            interstitialAd = ads.get(0);
            task.loader.notifyAdSuccess(InterstitialAdListener.this, mGMAd);
        }
    };

    public InterstitialAdListener(KsInterstitialLoadTask task, MediationAdSlotValueSet slotValueSet,
                                  Function<SparseArray<Object>, Object> gmBridge) {
        super(gmBridge);
        this.task = task;
        this.slotValueSet = slotValueSet;
    }

    public boolean isMuted() {
        return slotValueSet.isMuted();
    }

    public Object getResult() {
        return interstitialAd != null && interstitialAd.isAdEnable() ? 2 : 4;
    }
}
