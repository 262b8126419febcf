/*
 * Abstract operation run against a ConnectionRecord; subclasses supply the required features,
 * acceptance test, execution and the status, listener and failure callbacks, while toStatus turns
 * a RemoteException into a Status.
 */
package app.common;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.xiaomi.push.service.o000O00_2;

public abstract class ApiCall {
    public final int apiLevel;

    public ApiCall(int apiLevel) {
        this.apiLevel = apiLevel;
    }

    public abstract Feature[] getRequiredFeatures(ConnectionRecord record);

    public abstract void onRuntimeFailure(RuntimeException exception);

    public abstract void completeWithStatus(Status status);

    public abstract void notifyListener(o000O00_2 table, boolean success);

    public abstract void execute(ConnectionRecord builder) throws DeadObjectException;

    public abstract boolean accepts(ConnectionRecord record);

    /**
     * Builds status code 19 with message "SimpleName: message", e.g. a DeadObjectException without
     * a message yields "DeadObjectException: null".
     */
    public static Status toStatus(RemoteException e) {
        String simpleName = e.getClass().getSimpleName();
        String localizedMessage = e.getLocalizedMessage();
        return new Status(19, simpleName + ": " + localizedMessage);
    }
}
