package gdtad;

import android.util.SparseArray;

import common.Assertions;

import java.util.function.Function;

/** A GDT video ad as handed to the mediation: its video events go to listener once that is set. */
public final class VideoHolder {
    @SuppressWarnings("rawtypes")
    public Function listener;

    /** A click on the video counts as a click on the ad (event 60004); nothing is sent without a listener. */
    @SuppressWarnings("unchecked")
    public void onClick() {
        if (listener == null) {
            return;
        }
        SparseArray<Object> array = new SparseArray<>();
        Assertions.putEvent(60004, array, -99999987, -99999985, Void.class);
        listener.apply(array);
    }
}
