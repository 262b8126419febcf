package request;

import android.util.Log;

/**
 * An image load request as a load job's callback: {@link #deliverFailure} records the failure under
 * {@link #lock} and logs it when the given level is loggable.
 */
public class RequestTask implements ResultCallback {
    public final StateVerifier verifier = new StateVerifier();
    public final Object lock = new Object();
    public Exception failure;
    public boolean failed;

    public void deliverFailure(Exception e, int logLevel) {
        verifier.check();
        synchronized (lock) {
            failure = e;
            failed = true;
            if (Log.isLoggable("Glide", logLevel)) {
                Log.println(logLevel, "Glide", "Load failed: " + e);
            }
        }
    }
}
