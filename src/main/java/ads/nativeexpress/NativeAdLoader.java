package ads.nativeexpress;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

/** The self-render ad load of the plugin adapter: loadCallback receives the load result events. */
public final class NativeAdLoader {
    @SuppressWarnings("rawtypes")
    public Function loadCallback;

    /** Reports a failed load (60001, the error under 50006); nothing happens without a callback. */
    @SuppressWarnings("unchecked")
    public static void onLoadError(NativeAdLoader loader, AdError error) {
        if (loader.loadCallback == null) {
            return;
        }
        SparseArray<Object> params = new SparseArray<>();
        params.put(-99999987, 60001);
        params.put(-99999985, null);
        params.put(50006, new AdErrorWrapper(error));
        loader.loadCallback.apply(params);
    }
}
