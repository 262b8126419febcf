package ads;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.function.Function;

/** A loaded GDT banner as handed to the mediation layer: its view and the mediation listener. */
public final class NativeExpressListener {
    public UnifiedBannerView view;
    public Function<SparseArray<Object>, Object> listener;
}
