package ads;

import android.util.SparseArray;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.function.Function;

import ads.nativeexpress.AdErrorWrapper;

/** A GDT banner load: the load callback, the banner view and the holder of the loaded ad. */
public final class NativeExpressAdHolder {
    public Function<SparseArray<Object>, Object> loadCallback;
    public UnifiedBannerView view;
    public NativeExpressListener holder;

    /** Reports a failed load (60001, the error under 50006); nothing happens without a callback. */
    public static void notifyLoadFailed(NativeExpressAdHolder holder, AdError error) {
        if (holder.loadCallback == null) {
            return;
        }
        SparseArray<Object> params = new SparseArray<>();
        params.put(-99999987, 60001);
        params.put(-99999985, null);
        params.put(50006, new AdErrorWrapper(error));
        holder.loadCallback.apply(params);
    }
}
