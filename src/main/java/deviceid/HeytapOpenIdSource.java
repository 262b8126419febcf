/*
 * Reads the Heytap OpenID for the IdSupplier interface. On the first call, getDeviceId checks that
 * the "com.heytap.openid" package is installed with a version code of at least 1 and records the
 * outcome in the static CookieHelper flags. It then binds to the identify service through the
 * shared OpenIdHelper handler, waits up to three seconds for the connection, and asks the handler
 * for the id. Callers must be on a worker thread, because the main thread gets an
 * IllegalStateException.
 */
package deviceid;

import sdkstate.CookieHelper;

import app.task.ImageLoader;
import app.task.OpenIdHelper;
import app.task.OpenIdServiceConnection;

import oaid.IdSupplier;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;

public final class HeytapOpenIdSource implements IdSupplier {

    /**
     * Per instance, while the CookieHelper flags are static, so each new instance probes the
     * package again and overwrites the shared flags.
     */
    public boolean initialized;
    /** Set by callers that pass this as request options. */
    public boolean enabled;
    public boolean supported;

    @Override
    public String getDeviceId(Context context) {
        if (context == null) {
            return null;
        }
        if (!initialized) {
            Context applicationContext = context.getApplicationContext();
            boolean supported = false;
            try {
                // If the package is absent, NameNotFoundException leaves supported false, so
                // sdkAvailable becomes false and every later call returns null.
                PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo("com.heytap.openid", 0);
                // From API 28, getLongVersionCode is the non-deprecated way to read the version,
                // and older releases only have versionCode.
                if (Build.VERSION.SDK_INT >= 28) {
                    supported = packageInfo != null && packageInfo.getLongVersionCode() >= 1L;
                } else {
                    supported = packageInfo != null && packageInfo.versionCode >= 1;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            CookieHelper.sdkAvailable = supported;
            CookieHelper.sdkInitialized = true;
            initialized = true;
        }
        if (!CookieHelper.sdkInitialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        if (!CookieHelper.sdkAvailable) {
            return null;
        }
        if (!CookieHelper.sdkInitialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        ImageLoader openIdHandler = OpenIdHelper.openIdHandler;
        Context applicationContext = context.getApplicationContext();
        String openId = "";
        // Locking the shared handler serialises binding and fetching across all callers, so
        // concurrent calls cannot start a second bind while loginResult is still null.
        synchronized (openIdHandler) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("Cannot run on MainThread");
            }
            if (openIdHandler.loginResult == null) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
                intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
                // Flag 1 is Context.BIND_AUTO_CREATE. If bindService returns false, no wait
                // happens and the call falls through with loginResult still null.
                if (applicationContext.bindService(intent, (OpenIdServiceConnection) openIdHandler.connection, 1)) {
                    synchronized (openIdHandler.lock) {
                        try {
                            // wait releases the lock and returns when the lock is notified or
                            // after 3000 ms. An interrupt also ends the wait early.
                            openIdHandler.lock.wait(3000L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // A service that did not connect in time yields "", unlike the unsupported case, which
            // yields null.
            if (openIdHandler.loginResult == null) {
                return openId;  // ""
            }
            try {
                // A RemoteException here also leaves the result as "".
                openId = openIdHandler.fetchOpenId(applicationContext);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return openId;
    }
}
