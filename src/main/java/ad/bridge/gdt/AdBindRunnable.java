/*
 * Defers a bindViews call on one of three ad types until run() is invoked, keeping the activity,
 * container, three view lists and an extra object captured at construction. run() picks the
 * target's cast from kind, and every branch first turns extra into a MediationViewBinder through
 * AdnAdapterBridgeWrapper.covertToFunction and BidConverter.toViewBinder, then passes the captured
 * values through unchanged.
 */
package ad.bridge.gdt;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.proto.AdnAdapterBridgeWrapper;

import java.util.List;

public final class AdBindRunnable implements Runnable {
    public final int kind;
    public final AdnAdapterBaseFunction function;
    public final Activity activity;
    public final ViewGroup container;
    public final List list;
    public final List list1;
    public final List list2;
    public final Object extra;

    @Override
    public final void run() {
        // Kind 0 expects a ConnectionRecord, kind 1 a GdtNativeAd2, and any other value falls
        // through to a MediaEventListener cast; a target of the wrong type for its kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                MediationViewBinder mediationViewBinder = BidConverter.toViewBinder(AdnAdapterBridgeWrapper.covertToFunction(this.extra));
                ((ConnectionRecord)this.function).bindViews(this.activity, this.container, this.list, this.list1, this.list2, mediationViewBinder);
                return;
            }
            case 1: {
                MediationViewBinder mediationViewBinder = BidConverter.toViewBinder(AdnAdapterBridgeWrapper.covertToFunction(this.extra));
                ((GdtNativeAd2)this.function).bindViews(this.activity, this.container, this.list, this.list1, this.list2, mediationViewBinder);
                return;
            }
        }
        MediationViewBinder mediationViewBinder = BidConverter.toViewBinder(AdnAdapterBridgeWrapper.covertToFunction(this.extra));
        ((MediaEventListener)this.function).bindViews(this.activity, this.container, this.list, this.list1, this.list2, mediationViewBinder);
    }

    /**
     * Argument order differs from field order: the trailing int becomes kind, and list2 and list3
     * are stored as list1 and list2.
     */
    public AdBindRunnable(AdnAdapterBaseFunction adnAdapterBaseFunction, Activity activity, ViewGroup viewGroup, List list, List list2, List list3, Object object, int n) {
        this.kind = n;
        this.function = adnAdapterBaseFunction;
        this.activity = activity;
        this.container = viewGroup;
        this.list = list;
        this.list1 = list2;
        this.list2 = list3;
        this.extra = object;
    }
}
