/*
 * Starts a feed or native ad request from the mediation slot settings. It parses the slot id and
 * builds a scene with the ad count and a pixel width. Express slots go to the config-feed loader
 * with a KsFeedLoadListener; other slots get an optional rotation flag and go to the native loader
 * with a QueuedTask. Every failure before the request is sent goes to notifyAdFailed with code
 * 80001.
 */
package app.adapter.ks;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.model.NativeAdExtraData;

import java.util.Map;

public final class KsNativeAdLoader {
    /**
     * Set from outside this class; KsFeedLoadListener copies it into each wrapped feed ad.
     */
    public boolean expressEnabled;

    public final void loadAd(Context context, MediationAdSlotValueSet slotSet, KsNativeLoader nativeLoader) {
        long slotId;
        // A slot id that is not a valid long, such as "12ab", aborts the load with a failure.
        try {
            slotId = Long.valueOf(slotSet.getADNId());
        } catch (Exception e) {
            nativeLoader.notifyAdFailed(80001, "代码位不合法");
            return;
        }
        KsScene.Builder adBuilder = new KsScene.Builder(slotId).adNum(slotSet.getAdCount());
        // The width comes first from an explicit pixel width, else from the express width in dp
        // converted and rounded, else from the screen width. For example, 100.3 dp at density 2.0
        // gives (int)(200.6+0.5) = 201. Without a context, no width is set.
        if (context != null) {
            int widthPx = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
            if (slotSet.getWidth() != 0) {
                widthPx = slotSet.getWidth();
            } else if (slotSet.getExpressWidth() != 0.0f) {
                widthPx = (int) (slotSet.getExpressWidth() * context.getResources().getDisplayMetrics().density + 0.5f);
            }
            adBuilder = adBuilder.width(widthPx);
        }
        if (slotSet.isExpress()) {
            KsLoadManager manager = KsAdSDK.getLoadManager();
            // With no load manager the loader is notified of failure and nothing is loaded.
            if (manager == null) {
                nativeLoader.notifyAdFailed(80001, "KsLoadManager is null");
                return;
            }
            manager.loadConfigFeedAd(adBuilder.build(), new KsFeedLoadListener(this, nativeLoader, context, slotSet));
            return;
        }
        Map extraMap = slotSet.getExtraObject();
        if (extraMap != null) {
            // Rotation applies only to non-express loads, and only when the extra is a Boolean. An
            // error from setting the extra data is printed and the load continues.
            Object rotateObj = extraMap.get("ksEnableRotate");
            if (rotateObj instanceof Boolean) {
                boolean enableRotate = (Boolean) rotateObj;
                try {
                    adBuilder.setNativeAdExtraData(new NativeAdExtraData().setEnableRotate(enableRotate));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        KsLoadManager manager = KsAdSDK.getLoadManager();
        if (manager == null) {
            nativeLoader.notifyAdFailed(80001, "KsLoadManager is null");
            return;
        }
        manager.loadNativeAd(adBuilder.build(), new QueuedTask(this, nativeLoader, context, slotSet));
    }
}
