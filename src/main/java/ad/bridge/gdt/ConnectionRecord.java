package ad.bridge.gdt;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterValueSetBuilder;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationValueUtil;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/**
 * GDT self-render ad of the feed loader, the sibling of GdtNativeAd2: the bridge calls act on
 * nativeAd directly, or through the work-thread helpers (NativeUnifiedAdRunnable, AdValidityCallable,
 * AdNotifyCallable) when useWorkThread is set.
 */
public final class ConnectionRecord extends MediationNativeAd {
    public NativeUnifiedADData nativeAd;
    public Context context;
    public boolean useWorkThread;
    public volatile boolean destroyed;

    public ConnectionRecord(MediationAdLoaderBaseFunction loaderFunction, Function covertToFunction) {
        super(loaderFunction, covertToFunction);
    }

    /** Binds the ad to the developer's container (its children moved into a NativeAdContainer). */
    public final void bindViews(Context context, ViewGroup container, List<View> clickViews,
                                List<View> ctaViews, List<View> interactionViews, MediationViewBinder viewBinder) {
        if (nativeAd == null || container == null) return;
        if (interactionViews != null) {
            if (ctaViews == null) ctaViews = new ArrayList<>();
            ctaViews.addAll(interactionViews);
        }
        if (isServerBidding()) nativeAd.setBidECPM(nativeAd.getECPM());
        Context root = context == null ? container.getContext() : context;
        NativeAdContainer adContainer = adContainer(root, container);
        if (ctaViews != null && nativeAd.getCTAText() != null && !nativeAd.getCTAText().isEmpty()) {
            nativeAd.bindCTAViews(ctaViews);
        }
        nativeAd.bindAdToView(root, adContainer, null, clickViews, ctaViews);
    }

    /**
     * The NativeAdContainer at child 0 of container; on the first bind the container's children move
     * into a new one that takes their place.
     */
    static NativeAdContainer adContainer(Context root, ViewGroup container) {
        if (container.getChildCount() > 0 && container.getChildAt(0) instanceof NativeAdContainer) {
            return (NativeAdContainer) container.getChildAt(0);
        }
        NativeAdContainer adContainer = new NativeAdContainer(root);
        while (container.getChildCount() > 0) {
            View child = container.getChildAt(0);
            container.removeViewInLayout(child);
            adContainer.addView(child, child.getLayoutParams());
        }
        container.removeAllViews();
        container.addView(adContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return adContainer;
    }

    /** The request id GDT gives in the ad's extra info, or null. */
    public final String queryResult() {
        try {
            Object id = nativeAd != null ? nativeAd.getExtraInfo().get("request_id") : null;
            return id != null ? id.toString() : null;
        } catch (Throwable ignored) {
            return null;
        }
    }

    private void run(int kind) {
        if (useWorkThread) {
            AdUtils.postToMain(new NativeUnifiedAdRunnable(this, kind));
        } else {
            new NativeUnifiedAdRunnable(this, kind).run();
        }
    }

    @Override
    public final Object applyFunction(int id, SparseArray params, Class classType) {
        if (id == 8144) {
            Map info = (Map) MediationValueUtil.objectValue(params.get(8006), Map.class, null);
            if (info != null && nativeAd != null) {
                int reason = BidConverter.toLossReason(info.get("bidding_lose_reason"));
                if (reason != -1) nativeAd.sendLossNotification(0, reason, null);
            }
        } else if (id == 8142) {
            if (nativeAd != null) run(5);
        } else if (id == 8147) {
            if (!useWorkThread) return queryResult();
            try {
                Future<Object> f = AdUtils.submitCallable(new AdNotifyCallable(this));
                return f.get(500, TimeUnit.MILLISECONDS);
            } catch (Throwable e) {
                return null;
            }
        } else if (id == 8109) {
            destroyed = true;
            run(2);
        } else if (id == 8120) {
            return destroyed;
        } else if (id == 8149) {
            run(1);
        } else if (id == 8148) {
            run(0);
        } else if (id == 8191) {
            run(3);
        } else if (id == 8192) {
            run(4);
        } else if (id == 8194) {
            run(6);
        } else if (id == 8121) {
            int ready = 4;
            if (useWorkThread) {
                try {
                    Object r = AdUtils.submitCallable(new AdValidityCallable(this)).get(500, TimeUnit.MILLISECONDS);
                    if (r instanceof Integer) ready = (Integer) r;
                } catch (Throwable ignored) {
                }
            } else if (nativeAd != null && nativeAd.isValid()) {
                ready = 2;
            }
            return isReadyStatusForProto2(ready, params, classType);
        }
        return MediationValueUtil.checkClassType(classType);
    }

    @Override
    public <T> T call(int id, ValueSet valueSet, Class<T> type) {
        return (T) applyFunction(id, AdnAdapterValueSetBuilder.converToSparseArray(valueSet), type);
    }
}
