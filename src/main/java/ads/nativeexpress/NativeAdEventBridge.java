package ads.nativeexpress;

import android.util.SparseArray;

import java.util.function.Function;

import common.Assertions;

/**
 * Forwards a self-render ad's events to the mediation callback as event arrays (event id under
 * -99999987, answer type under -99999985). Nothing is sent while callback is null.
 */
public class NativeAdEventBridge {
    public Function<SparseArray<Object>, Object> callback;

    /** A click is event 60004. */
    public void handleClick() {
        if (callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            Assertions.putEvent(60004, array, -99999987, -99999985, Void.class);
            callback.apply(array);
        }
    }
}
