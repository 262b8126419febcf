/*
 * Adapts a NativeExpressADView to the mediation layer by dispatching numeric codes in
 * applyFunction, which call() reaches after converting its ValueSet into a SparseArray. When
 * isBidding is set, work on the ad leaves the caller's thread: rendering is posted through
 * AdUtils.postToMain, and win and loss notices go through AdUtils.executeTask. The request id is
 * then fetched through a submitted callable with a timeout. The volatile biddingClosed flag is set
 * on teardown and read back by another code.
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
import com.qq.e.comm.pi.LADI;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

public final class GdtNativeAd
extends MediationNativeAd {
    public volatile boolean biddingClosed;
    public boolean isBidding;
    public ErrorMapper mapHolder;
    public NativeExpressADView nativeAd;

    /**
     * Returns the request_id extra as text, or null when there is no ad, no such entry, or any
     * Throwable while reading it.
     */
    public final String getRequestId() {
        try {
            LADI ladi = this.nativeAd;
            if (ladi != null) {
                Object object = ladi.getExtraInfo().get("request_id");
                if (object != null) {
                    return object.toString();
                }
            }
        }
        catch (Throwable throwable) {
        }
        return null;
    }

    public final void sendDislikeNotification() {
        // Both dislike callbacks get the same fixed reason text; the click gets an empty map and
        // the selection gets index -1.
        this.notifyDislikeClick("gdt\u4fe1\u606f\u6d41\u6a21\u677fdislike\u63a5\u53e3\u65e0\u5173\u95ed\u539f\u56e0", new HashMap<String, String>());
        this.notifyDislikeSelect(-1, "gdt\u4fe1\u606f\u6d41\u6a21\u677fdislike\u63a5\u53e3\u65e0\u5173\u95ed\u539f\u56e0");
    }

    @Override
    public final Object applyFunction(int n, SparseArray sparseArray, Class clazz) {
        // Codes 6083, 8109, 8142 and 8144 fall through after their work to the checkClassType
        // return at the end; 6081, 8135, 8120 and 8147 return directly.
        if (n == 6083) {
            if (this.isBidding) {
                AdUtils.postToMain(new NativeExpressAdRunnable(this, 0));
            } else if (this.nativeAd != null) {
                this.nativeAd.render();
            }
        } else if (n == 6081) {
            // For server bidding, the ad's own eCPM is set back as its bid price before the ad is
            // returned.
            if (this.isServerBidding()) {
                this.nativeAd.setBidECPM(this.nativeAd.getECPM());
            }
            return this.nativeAd;
        }
        if (n == 8135) {
            return Boolean.TRUE;
        }
        if (n == 8109) {
            this.biddingClosed = true;
            // The ad leaves the shared ErrorMapper.adCache, when that map exists, before destroy
            // is posted to the main looper.
            HashMap adCache = ErrorMapper.adCache;
            if (adCache != null) {
                adCache.remove(this.nativeAd);
            }
            new Handler(Looper.getMainLooper()).post(new NativeExpressAdRunnable(this, 1));
        } else if (n == 8120) {
            return this.biddingClosed;
        }
        if (n == 8142) {
            if (this.nativeAd != null) {
                try {
                    if (this.isBidding) {
                        // The win price is the cpm truncated to int, so 123.9 sends 123; any
                        // exception here is swallowed.
                        AdUtils.executeTask(new NativeExpressAdRunnable(this, 2));
                    } else {
                        this.nativeAd.sendWinNotification((int)this.getCpm());
                    }
                }
                catch (Exception exception) {
                }
            }
        } else if (n == 8144) {
            int n2;
            // The reason comes from the map stored under key 8006; a reason BidConverter maps to
            // -1 sends no notice.
            Map extra = MediationValueUtil.objectValue(sparseArray.get(8006), Map.class, null);
            if (extra != null && this.nativeAd != null) {
                try {
                    n2 = BidConverter.toLossReason(extra.get("bidding_lose_reason"));
                    if (n2 != -1) {
                        if (this.isBidding) {
                            AdUtils.executeTask(new BidLossTask(this, n2, 0));
                        } else {
                            this.nativeAd.sendLossNotification(0, n2, null);
                        }
                    }
                }
                catch (Exception exception) {
                }
            }
        } else if (n == 8147) {
            if (this.isBidding) {
                Future future = AdUtils.submitCallable(new GdtRequestIdCallable(this));
                try {
                    // Waits at most 500 ms for the request id; a timeout or any failure prints the
                    // stack trace and yields null.
                    String string = (String)future.get(500L, TimeUnit.MILLISECONDS);
                    return string;
                }
                catch (Throwable throwable) {
                    throwable.printStackTrace();
                    return null;
                }
            }
            return this.getRequestId();
        }
        return MediationValueUtil.checkClassType(clazz);
    }

    @Override
    public <T> T call(int n, ValueSet valueSet, Class<T> clazz) {
        return (T) this.applyFunction(n, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), clazz);
    }

    @Override
    public final ValueSet values() {
        return null;
    }

    public GdtNativeAd(MediationAdLoaderBaseFunction function, Function function1) {
        super(function, function1);
    }
}
