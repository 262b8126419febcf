package mediation;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

import java.util.function.Function;

/** A GDT native ad as the mediation layer sees it: events go to mGMAd. */
public class NativeAdBridge extends MediationBaseAdBridge {
    public NativeAdBridge(Function<SparseArray<Object>, Object> gmAd) {
        super(gmAd);
    }
}
