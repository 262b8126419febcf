package ad.bridge.gdt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * A GDT self-render ad the mediation adapter wraps (bidding is the ad, told of lost bids); its video
 * events are logged under tag, and bindViews binds the ad to the developer's container like
 * ConnectionRecord does.
 */
public class MediaEventListener {
    public String tag;
    public NativeUnifiedADData bidding;

    public void bindViews(Context context, ViewGroup container, List<View> clickViews,
                          List<View> ctaViews, List<View> interactionViews, MediationViewBinder viewBinder) {
        if (bidding == null || container == null) return;
        if (interactionViews != null) {
            if (ctaViews == null) ctaViews = new ArrayList<>();
            ctaViews.addAll(interactionViews);
        }
        Context root = context == null ? container.getContext() : context;
        NativeAdContainer adContainer = ConnectionRecord.adContainer(root, container);
        bidding.bindAdToView(root, adContainer, null, clickViews, ctaViews);
    }
}
