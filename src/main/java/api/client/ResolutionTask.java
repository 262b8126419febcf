/*
 * Subclasses supply onResolved and isResolvable. resolve calls updateState(null, 1) on the holder
 * before reporting a failure. unregister clears result and removes the task from the holder's
 * resolutionTasks.
 */
package api.client;

import android.app.PendingIntent;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * A task that reports a connection result built from its error code and extras.
 */
public abstract class ResolutionTask {

    public final int errorCode;
    public final Bundle extras;
    public final ActivityCallbacks holder;
    public final ActivityCallbacks lockHolder;
    public Object result;
    public boolean resolved;

    public ResolutionTask(ActivityCallbacks holder, int errorCode, Bundle extras) {
        this.holder = holder;
        this.lockHolder = holder;
        // result starts as TRUE and becomes null only in unregister.
        this.result = Boolean.TRUE;
        this.resolved = false;
        this.errorCode = errorCode;
        this.extras = extras;
    }

    public abstract void onResolved(ConnectionResult connectionresult);

    public abstract boolean isResolvable();

    public final void resolve() {
        ConnectionResult connectionresult;
        // With error code 0, nothing is reported when isResolvable is true. Otherwise the task
        // reports code 8 with no pending intent.
        if (this.errorCode == 0) {
            if (!this.isResolvable()) {
                this.holder.updateState(null, 1);
                this.onResolved(new ConnectionResult(8, null));
            }
            return;
        }
        this.holder.updateState(null, 1);
        // With error code 4 and null extras, this yields ConnectionResult(4, null).
        PendingIntent pendingintent =
                extras != null ?
                        (PendingIntent) extras.getParcelable("pendingIntent")
                        : null;
        connectionresult = new ConnectionResult(errorCode, pendingintent);
        this.onResolved(connectionresult);
    }

    public final void unregister() {
        Object obj = this.lockHolder;
        // result is cleared under this task's monitor. The removal then locks the shared
        // collection, and the two locks are never held together.
        synchronized (this) {
            this.result = null;
        }
        synchronized (((ActivityCallbacks) (obj)).resolutionTasks) {
            ((ActivityCallbacks) (obj)).resolutionTasks.remove(this);
        }
    }

}
