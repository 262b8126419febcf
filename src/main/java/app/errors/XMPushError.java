package app.errors;

import android.content.Context;

/** The push client's error reporting: set up once per process; nothing is reported anywhere. */
public final class XMPushError {
    public static volatile Context context;

    private XMPushError() {
    }

    public static void setupErrorListeners(Context context) {
        if (XMPushError.context == null && context != null) {
            XMPushError.context = context.getApplicationContext();
        }
    }
}
