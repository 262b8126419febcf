package ads.nativeexpress;

import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeExpressADView;

import java.util.function.Function;

/** One loaded express-ad view as handed to the mediation; its events go to callback once that is set. */
public final class NativeExpressAdItem {
    public boolean exposed;
    public NativeExpressAdManager manager;
    public NativeExpressADView adView;
    public Function<SparseArray<Object>, Object> callback;
}
