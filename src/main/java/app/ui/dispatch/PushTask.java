package app.ui.dispatch;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The loading-dialog helper of a page: show() puts the dialog up (with a 10 s timeout that takes it
 * down again), dismiss() takes it down. Both run on the activity's UI thread.
 */
public class PushTask {
    public final Activity activity;
    public LoadingDialog dialog;
    /** Any message it receives dismisses the dialog (MediaSession kind 0). */
    public final Handler timeoutHandler;

    public PushTask(Activity activity) {
        this.activity = activity;
        this.timeoutHandler = new MediaSession(this, Looper.getMainLooper(), 0);
    }

    public void show() {
        if (activity != null) {
            activity.runOnUiThread(new DialogRunnable(this, 0));
        }
    }

    public void dismiss() {
        if (activity != null) {
            activity.runOnUiThread(new DialogRunnable(this, 1));
        }
    }
}
