package ads.nativeexpress;

import android.util.SparseArray;

import java.util.function.Function;

import common.Assertions;

/** Forwards a GDT unified ad's events to the mediation callback. */
public final class UnifiedAdEventBridge {
    public Function<SparseArray<Object>, Object> callback;

    /** Reports a click (event 60004); nothing happens without a callback. */
    public void notifyClicked() {
        if (callback != null) {
            SparseArray<Object> array = new SparseArray<>();
            Assertions.putEvent(60004, array, -99999987, -99999985, Void.class);
            callback.apply(array);
        }
    }
}
