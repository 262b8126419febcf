// Stand-in for the Cast CastRemoteDisplayLocalService: the remote display service. It is never
// started here; the fields and calls its callers use are plain state.
package com.google.android.gms.cast;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.Display;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import app.cast2.TagLogger;

public class CastRemoteDisplayLocalService extends Service {
    public static final TagLogger OooOOoo = new TagLogger("CastRemoteDisplayLocalService");
    public static final int OooOo00 = 0x7F0E0000;
    public static final Object OooOo0 = new Object();
    public static final AtomicBoolean OooOo0O = new AtomicBoolean(false);
    public static CastRemoteDisplayLocalService OooOo0o;

    public WeakReference OooO0OO = new WeakReference(null);
    public Notification OooO0o;
    public boolean OooO0oO;
    public Display OooOO0;
    public Context OooOO0O;
    public ServiceConnection OooOO0o;
    public boolean OooOOOO;

    /** Stops the running service, if any. */
    public static void stopService() {
        synchronized (OooOo0) {
            CastRemoteDisplayLocalService service = OooOo0o;
            if (service == null) {
                return;
            }
            OooOo0o = null;
            service.stopSelf();
        }
    }

    public void OooO0Oo(String message) {
        OooOOoo.logDebug("[Instance: %s] %s", this, message);
    }

    /** The foreground notification; none is built without a session. */
    public Notification OooO0OO(boolean connected) {
        return OooO0o;
    }

    /** Starts presenting on the remote display; there is none here. */
    public void OooO00o() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
