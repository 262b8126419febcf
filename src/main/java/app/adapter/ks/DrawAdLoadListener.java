/*
 * Receives draw-ad results from the Kwad load manager and reports them to the loader held in
 * adLoader. Each non-null ad is wrapped in a TransportDbInfo that keeps the context weakly, along
 * with the slot and the enabled flag. The wrapper is given its native values and an interaction
 * listener, and its mediation bridge function is collected. The collected list goes to
 * notifyAdSuccess; if nothing was collected, notifyAdFailed is called with 80001.
 */
package app.adapter.ks;

import android.content.Context;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

public final class DrawAdLoadListener implements KsLoadManager.DrawAdListener {
    public final DrawLoaderHolder adLoader;
    public final Context context;
    public final MediationAdSlotValueSet slotSet;
    public final boolean enabled;

    public DrawAdLoadListener(DrawLoaderHolder adLoader, Context context, MediationAdSlotValueSet slotSet, boolean enabled) {
        this.adLoader = adLoader;
        this.context = context;
        this.slotSet = slotSet;
        this.enabled = enabled;
    }

    /**
     * 请求广告 Draw 信息成功回调
     *
     * @param list 广告对象 不一定请求到数据，一定要判断是否有广告
     */
    @Override
    public final void onDrawAdLoad(List list) {
        if (list != null && list.size() != 0) {
            ArrayList<Object> ads = new ArrayList<>();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                KsDrawAd ksDrawAd = (KsDrawAd) it.next();
                if (ksDrawAd != null) {
                    Function<SparseArray<Object>, Object> gmBridge = adLoader.loader.getGMBridge();
                    TransportDbInfo drawAd = new TransportDbInfo(adLoader.loader, gmBridge);
                    // A weak reference means the wrapper does not keep the Context from being
                    // collected.
                    drawAd.contextRef = new WeakReference<>(context);
                    drawAd.drawAd = ksDrawAd;
                    drawAd.slotConfig = slotSet;
                    drawAd.enabled = enabled;
                    SparseArray<Object> sparseArr = new SparseArray<>();
                    sparseArr.put(8055, Boolean.valueOf(drawAd.drawAd.getInteractionType() == 1));
                    sparseArr.put(8059, BidUtils.toBidType(drawAd.drawAd.getInteractionType()));
                    if (drawAd.isClientBidding()) {
                        // The price is sent only for client bidding and is clamped at zero, so an
                        // ECPM of -1 is reported as 0.0.
                        sparseArr.put(8016, Math.max(drawAd.drawAd.getECPM(), 0.0d));
                    }

                    sparseArr.put(8033, Boolean.TRUE);

                    drawAd.notifyNativeValue(sparseArr);
                    drawAd.drawAd.setAdInteractionListener(new LoginResult(drawAd));
                    // The bridge function, not the KsDrawAd, is what goes to the loader.
                    ads.add(gmBridge);
                }
            }
            if (ads.size() > 0) {
                adLoader.loader.notifyAdSuccess(ads);
            } else {
                adLoader.loader.notifyAdFailed(80001, "请求成功，但无广告可用");
            }

        } else {
            // With no ads and no loader, the callback ends without reporting anything.
            if (adLoader.loader == null) {
                return;
            }
            adLoader.loader.notifyAdFailed(80001, "请求成功，但无广告可用");
        }
    }

    /**
     * 广告请求失败的回调，包括网络请求失败，服务返回信息失败等。
     *
     * @param code    错误码
     * @param message 错误描述信息
     */
    @Override
    public final void onError(int code, String message) {
        // SDK error codes and messages are passed on unchanged.
        if (adLoader.loader != null) {
            adLoader.loader.notifyAdFailed(code, message);
        }
    }
}
