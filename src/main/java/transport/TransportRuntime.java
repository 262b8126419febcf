package transport;

import android.content.Context;

/**
 * The event transport of the app process: made once by initialize and handed to each transport.
 * getInstance before initialize fails, as the caller must initialize first.
 */
public final class TransportRuntime {
    private static volatile TransportRuntime instance;

    public final Context context;

    private TransportRuntime(Context context) {
        this.context = context;
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    instance = new TransportRuntime(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
    }

    public static TransportRuntime getInstance() {
        TransportRuntime runtime = instance;
        if (runtime == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return runtime;
    }
}
