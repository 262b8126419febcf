/*
 * Timer task that, on each tick, moves from the Timer's background thread to the main looper and
 * posts a SwitchRunnable built from this task, which carries the activity and media client given
 * at construction.
 */
package app.cast.widget;

import ad.bridge.gdt.SwitchRunnable;

import app.identifier.MainHandler;

import android.os.Looper;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

import java.util.TimerTask;

import app.cast.tracks.RemoteMediaClient;

public final class ControllerRefreshTask extends TimerTask {
    public final ExpandedControllerActivity activity;
    public final RemoteMediaClient controller;

    public ControllerRefreshTask(ExpandedControllerActivity activity, RemoteMediaClient controller) {
        this.activity = activity;
        this.controller = controller;
    }

    @Override
    public final void run() {
        // TimerTask runs on the Timer's own thread, so the work is posted to the main looper
        // rather than run here, and a new handler is created on every tick.
        new MainHandler(Looper.getMainLooper()).post(new SwitchRunnable(this, 18));
    }
}
