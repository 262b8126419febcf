/*
 * Runs one of two deferred jobs, chosen by which constructor built it. One job loads a draw ad
 * through a DrawLoadHelper; the other delivers a cast message to the callback registered for its
 * namespace. The three untyped fields hold different objects in each mode, so run casts them
 * according to mode.
 */
package app.adapter.ks;

import android.content.Context;

import app.cast.tracks.RemoteMediaClient;
import app.cast2.CastClientImpl;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.google.android.gms.cast.CastDevice;

public final class TaskRunnable implements Runnable {
    // 0: load a draw ad, 1: dispatch a message to its namespace listener
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable(DrawLoadHelper drawLoadHelper, Context context, MediationAdSlotValueSet mediationAdSlotValueSet) {
        this.mode = 0;
        this.first = drawLoadHelper;
        this.second = context;
        this.third = mediationAdSlotValueSet;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                Context context = (Context) this.second;
                DrawLoadHelper drawLoadHelper = (DrawLoadHelper) this.first;
                // Both the load and the tracker receive the application context, not the context
                // given to the constructor.
                drawLoadHelper.loadAd(context.getApplicationContext(), (MediationAdSlotValueSet) this.third);
                ComponentTracker.track(TaskRunnable.class.getName(), context.getApplicationContext());
                return;
            default:
                RemoteMediaClient listener;
                // The callback map is read under its own lock, but the callback runs after that
                // lock is released.
                synchronized (((CastClientImpl) this.second).messageCallbacks) {
                    listener = (RemoteMediaClient) ((CastClientImpl) this.second).messageCallbacks.get((String) this.third);
                }
                if (listener != null) {
                    CastDevice castDevice = ((CastClientImpl) this.second).castDevice;
                    String message = (String) this.first;
                    ((RemoteMediaClient) listener).onMessageReceived(message);
                    return;
                }
                // A namespace with no registered callback is logged and the message is dropped.
                CastClientImpl.logger.logDebug("Discarded message for unknown namespace '%s'", (String) this.third);
                return;
        }
    }

    /**
     * The arguments are stored out of order: the namespace goes to third and the message to first.
     */
    public TaskRunnable(CastClientImpl castClientImpl, String str, String str2) {
        this.mode = 1;
        this.second = castClientImpl;
        this.third = str;
        this.first = str2;
    }
}
