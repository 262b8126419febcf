package app.adapter.ks;

import android.content.Context;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Native (self-render) load result of KsNativeAdLoader: wraps each ad as a KsMediationNativeAd and
 * reports the batch, or passes the SDK's failure on.
 */
public final class QueuedTask implements KsLoadManager.NativeAdListener {
    public final KsNativeAdLoader adLoader;
    public final KsNativeLoader nativeLoader;
    public final Context context;
    public final MediationAdSlotValueSet slotSet;

    public QueuedTask(KsNativeAdLoader adLoader, KsNativeLoader nativeLoader, Context context, MediationAdSlotValueSet slotSet) {
        this.adLoader = adLoader;
        this.nativeLoader = nativeLoader;
        this.context = context;
        this.slotSet = slotSet;
    }

    @Override
    public void onError(int code, String msg) {
        nativeLoader.notifyAdFailed(code, msg);
    }

    @Override
    public void onNativeAdLoad(List<KsNativeAd> ads) {
        if (ads == null || ads.isEmpty()) {
            nativeLoader.notifyAdFailed(80001, "返回广告位列表空");
            return;
        }
        List<Object> bridges = new ArrayList<>();
        for (KsNativeAd ad : ads) {
            if (ad == null) {
                continue;
            }
            Function<SparseArray<Object>, Object> gmBridge = nativeLoader.getGMBridge();
            KsMediationNativeAd nativeAd = new KsMediationNativeAd(nativeLoader, gmBridge);
            nativeAd.context = context;
            nativeAd.ksNativeAd = ad;
            nativeAd.slotConfig = slotSet;
            nativeAd.asyncMode = adLoader.expressEnabled;
            nativeAd.interactionListener = new KsInteractionListener(nativeAd);
            SparseArray<Object> values = new SparseArray<>();
            if (nativeAd.isClientBidding()) {
                values.put(8016, Math.max(ad.getECPM(), 0.0));
            }
            values.put(8059, BidUtils.toBidType(ad.getInteractionType()));
            values.put(8033, Boolean.TRUE);
            nativeAd.notifyNativeValue(values);
            bridges.add(gmBridge);
        }
        nativeLoader.notifyAdSuccess(bridges);
    }
}
