package pushlog;

import android.util.Log;

/** Log of the HeyTap push client part. */
public final class PushClientLog {
    private static final String TAG = "mcssdk";

    private PushClientLog() {
    }

    public static void logWarn(String message) {
        Log.w(TAG, message);
    }
}
