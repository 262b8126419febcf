package api.client;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

/**
 * Binds clients to their remote service: one intent per service action, bound with the
 * application context.
 */
public final class PendingRequest {
    public final Context context;
    public final Handler handler;

    public PendingRequest(Context context, Looper looper) {
        this.context = context;
        this.handler = new Handler(looper);
    }

    /** Binds the service that answers action in package; false when there is none. */
    public boolean bind(String action, String packageName, ServiceConnection connection) {
        Intent intent = new Intent(action).setPackage(packageName);
        try {
            return context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            return false;
        }
    }

    public void unbind(ServiceConnection connection) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException e) {
            // Never bound.
        }
    }

}
