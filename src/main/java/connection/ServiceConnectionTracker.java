package connection;

import android.content.Context;
import android.content.ServiceConnection;

/** Unbinds service connections. */
public final class ServiceConnectionTracker {
    private static final ServiceConnectionTracker INSTANCE = new ServiceConnectionTracker();

    public static ServiceConnectionTracker getInstance() {
        return INSTANCE;
    }

    /** Throws IllegalArgumentException when the connection is not bound. */
    public void unbindService(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
