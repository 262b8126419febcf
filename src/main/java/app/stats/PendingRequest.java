package app.stats;

import android.content.Context;

/** One sampling request: when it was made, whether the app was in front, and its kind. */
public class PendingRequest implements Runnable {
    public final Context context;
    public final long timeMillis;
    public final boolean foreground;
    public final int kind;

    public PendingRequest(Context context, long timeMillis, boolean foreground, int kind) {
        this.context = context;
        this.timeMillis = timeMillis;
        this.foreground = foreground;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
