package app.identifier;

import android.os.Handler;
import android.os.Looper;

/** A Handler bound to the given looper. */
public class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
    }

    public MainHandler(Looper looper, int unused) {
        super(looper);
    }
}
