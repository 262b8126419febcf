package ads.nativeexpress;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * The express-ad load of the plugin GDT adapter: callback receives the load result events (60000
 * with the items, 60001 with the error), itemMap finds the item of a loaded view.
 */
public final class NativeExpressAdManager {
    public Function<SparseArray<Object>, Object> callback;
    public ConcurrentHashMap<Object, Object> itemMap;

    /** Reports a failed load (60001, the error under 50006); nothing happens without a callback. */
    public static void handleError(NativeExpressAdManager manager, AdError error) {
        if (manager.callback == null) return;
        SparseArray<Object> params = new SparseArray<>();
        params.put(-99999987, 60001);
        params.put(-99999985, null);
        params.put(50006, new AdErrorWrapper(error));
        manager.callback.apply(params);
    }
}
