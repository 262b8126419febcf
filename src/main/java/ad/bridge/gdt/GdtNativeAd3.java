/*
 * Adapts a GDT express native ad view to the mediation SDK: call() converts the incoming ValueSet
 * to a SparseArray and hands it to applyFunction, which dispatches on an integer operation code.
 * When useThreadPool is set, rendering and destruction go to the main thread, while request-id
 * lookup and bid notifications go to the shared single-worker executor in AdUtils. Otherwise that
 * work runs on the caller's thread. The destroyed flag is written by one operation code and read
 * back by another.
 */
package ad.bridge.gdt;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/**
 * Native Ad Adapter
 */
public final class GdtNativeAd3 extends MediationNativeAd {

    public AdLoader adLoader;

    public NativeExpressADView nativeAdView;

    /**
     * Volatile so a read through operation 8120 on one thread sees the write made by operation
     * 8109 on another.
     */
    public volatile boolean destroyed;

    /**
     * Decides whether work on nativeAdView is handed to the main thread or the AdUtils executor
     * rather than run directly on the calling thread; nothing in this class sets it.
     */
    public boolean useThreadPool;

    /**
     * Construct
     *
     * @param mBaseFunction Mediation Loader Function
     * @param mFactory      Mapper
     */
    public GdtNativeAd3(MediationAdLoaderBaseFunction mBaseFunction, Function mFactory) {
        super(mBaseFunction, mFactory);
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    /**
     * Interact with Mediation SDK
     *
     * @param messageId                operation id
     * @param data                     payload
     * @param cls                      expected return type
     * @param <T> expected return type
     * @return result object
     */
    @Override
    public <T> T call(int messageId, ValueSet data, Class<T> cls) {
        // The unchecked cast relies on applyFunction returning something compatible with cls; a
        // mismatch surfaces as a ClassCastException where the caller assigns the result.
        return (T) applyFunction(messageId, AdnAdapterValueSetBuilder.converToSparseArray(data), cls);
    }

    @Override
    public final Object applyFunction(int op, SparseArray data, Class cls) {
        switch (op) {
            case 6081:
                // Under server bidding the view's own eCPM is copied into its bid price before the
                // view is returned.
                if (isServerBidding()) {
                    nativeAdView.setBidECPM(nativeAdView.getECPM());
                }
                return nativeAdView;
            case 6083:
                // The threaded path posts an ActionRunnable with code 0 to the main looper instead
                // of rendering here; the direct path skips rendering when no view exists.
                if (useThreadPool) {
                    AdUtils.postToMain(new ActionRunnable(this, 0));
                } else {
                    if (nativeAdView != null) {
                        nativeAdView.render();
                    }
                }
                break;
            case 8135:
                return Boolean.TRUE;
            case 8147:
                if (useThreadPool) {
                    Future future = AdUtils.submitCallable(new RequestIdCallable(this));
                    String requestId = null;
                    try {
                        // Blocks the caller for at most 500 ms. A timeout, an interruption or a
                        // failure inside the task is printed and leaves null, the same result as
                        // when no request id exists.
                        requestId = (String) future.get(500, TimeUnit.MILLISECONDS);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    return requestId;
                } else {
                    return getRequestId();
                }
            case 8144:
                // Key 8006 is read as a Map with null as the fallback, and the loss notification
                // is skipped when that yields null or no view exists.
                Map lossExt = MediationValueUtil.objectValue(data.get(8006), Map.class, null);
                if (lossExt != null && nativeAdView != null) {
                    try {
                        int reason = BidConverter.toLossReason(lossExt.get("bidding_lose_reason"));
                        // When BidConverter returns -1, nothing is sent. Any exception from the
                        // conversion or the send is swallowed, so the operation still falls
                        // through to the final return.
                        if (reason != -1) {
                            if (useThreadPool) {
                                AdUtils.executeTask(new BidLossTask(this, reason, 3));
                            } else {
                                nativeAdView.sendLossNotification(0, reason, null);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                break;
            case 8142:
                if (nativeAdView != null) {
                    try {
                        if (useThreadPool) {
                            AdUtils.executeTask(new ActionRunnable(this, 2));
                        } else {
                            nativeAdView.sendWinNotification((int) getCpm());
                        }
                    } catch (Exception ignored) {
                    }
                }
                break;
            case 8109:
                // The flag is set and the view is dropped from AdLoader's shared map before the
                // main-thread ActionRunnable with code 1 is posted, so operation 8120 reports
                // destroyed at once.
                destroyed = true;
                HashMap adViewMap = AdLoader.viewAdMap;
                if (adViewMap != null) {
                    adViewMap.remove(nativeAdView);
                }
                new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, 1));
                break;
            case 8120:
                return destroyed;
        }

        // Operations that break, and codes with no case, end here with whatever checkClassType
        // yields for the requested class.
        return MediationValueUtil.checkClassType(cls);
    }

    /**
     * Notify Dislike Close
     */
    public final void notifyDislikeClose() {
        // Reports the close twice, first as a dislike click with an empty extras map and then as a
        // dislike selection at position -1, using the same fixed reason text both times.
        notifyDislikeClick("gdt信息流模板dislike接口无关闭原因", new HashMap<String, Object>());
        notifyDislikeSelect(
                -1,
                "gdt信息流模板dislike接口无关闭原因");
    }

    public final String getRequestId() {
        try {
            if (nativeAdView != null) {
                // Reads the request_id entry of the view's extra info as a string. Any Throwable,
                // including the NullPointerException from a null extra-info map, gives null.
                Object requestId = nativeAdView.getExtraInfo().get("request_id");
                return requestId == null ? null : requestId.toString();
            }
            return null;
        } catch (Throwable t) {
            return null;
        }
    }
}
