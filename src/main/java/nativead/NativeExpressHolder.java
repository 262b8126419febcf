package nativead;

import android.util.SparseArray;

import common.Assertions;

import java.util.function.Function;

/** A shown GDT self-render ad: its events go to callback once that is set. */
public final class NativeExpressHolder {
    @SuppressWarnings("rawtypes")
    public Function callback;

    /** Reports a click on the ad (event 60004); nothing is sent without a callback. */
    @SuppressWarnings("unchecked")
    public void onClicked() {
        if (callback == null) {
            return;
        }
        SparseArray<Object> array = new SparseArray<>();
        Assertions.putEvent(60004, array, -99999987, -99999985, Void.class);
        callback.apply(array);
    }
}
