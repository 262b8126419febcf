/*
 * Connects to the Cast device controller service and keeps the client-side view of device and
 * application state. Each bind creates a fresh CastDeviceListener that holds this client through
 * an atomic reference; the listener writes ids and metadata back into these fields and posts other
 * work to a handler. Status fields are reset to the same defaults in the constructor, in
 * disconnect and in the listener's onDisconnectCode, and whichever of the last two first clears
 * the listener's reference performs the reset. The last application and session ids survive a
 * disconnect and are sent in the next bind's extras.
 */
package app.cast2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.zzav;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BinderWrapper;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

import util.Assertions;

import api.client.BaseClient;
import api.client.ClientSettings;
import api.client.Preconditions;
import api.connection.ConnectionCallbacks;
import api.connection.ConnectionFailedCallbacks;

/**
 * A client for connecting to a Cast device.
 */
public final class CastClientImpl extends BaseClient {
    public static final TagLogger logger = new TagLogger("CastClientImpl");
    
    /**
     * Static, so every instance and every listener synchronizes on the same two monitors.
     */
    public static final Object applicationLock = new Object();
    public static final Object sessionLock = new Object();
    
    /**
     * When this is null, CastDeviceListener skips posting its application-disconnected task.
     */
    public final com.google.android.gms.internal.cast.o0OO00O_2 clientListener;
    
    /**
     * Both flags are set only by onPostInitHandler, for status 0 or 2300, and nothing in this
     * class clears them.
     */
    public boolean applicationStarted;
    public boolean reconnectingOnUnavailable;
    public double volumeLevel;
    
    public zzav activeStatus;
    public CastDeviceListener listener;
    
    /**
     * Written by the listener when an application connects and cleared when it disconnects.
     * getRemoteServiceArgs sends these ids so that a rebind can name the previous application and
     * session.
     */
    public String lastApplicationId;
    public String lastSessionId;
    
    public final CastDevice castDevice;
    public final long castFlags;
    public final Bundle extraBundle;
    /**
     * Raw HashMaps, each guarded by synchronizing on the map itself. pendingRequests is keyed by
     * boxed Long ids.
     */
    public final HashMap messageCallbacks;
    public final HashMap pendingRequests;
    
    /**
     * Filled by onPostInitHandler and handed out once by takePendingStatusExtras.
     */
    public Bundle pendingStatusExtras;
    
    /**
     * -1 marks the reset state, before any status has been stored.
     */
    public int applicationStatusCode;
    public int deviceStatusCode;
    
    public boolean muted;

    public ApplicationMetadata applicationMetadata;
    public String applicationStatusText;

    public CastClientImpl(
            Context context,
            Looper looper,
            ClientSettings clientSettings,
            CastDevice castDevice,
            long castFlags,
            com.google.android.gms.internal.cast.o0OO00O_2 clientListener,
            Bundle bundle,
            ConnectionCallbacks connectionCallbacks,
            ConnectionFailedCallbacks connectionFailedCallbacks) 
    {
        super(context, looper, 10, clientSettings, connectionCallbacks, connectionFailedCallbacks);
        
        this.castDevice = castDevice;
        this.clientListener = clientListener;
        this.castFlags = castFlags;
        this.extraBundle = bundle;
        this.messageCallbacks = new HashMap();
        new AtomicLong(0L);
        this.pendingRequests = new HashMap();
        
        // These defaults match the resets in disconnect and CastDeviceListener.onDisconnectCode; a
        // new status field needs resetting in all three places.
        this.applicationStatusCode = -1;
        this.deviceStatusCode = -1;
        this.applicationMetadata = null;
        this.applicationStatusText = null;
        this.volumeLevel = 0.0;
        checkDeviceFlags();
        this.muted = false;
        this.activeStatus = null;
        checkDeviceFlags();
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.internal.ICastDeviceController");
        return localInterface instanceof CastControllerProxy ? 
        		(CastControllerProxy) localInterface 
        			: new CastControllerProxy(iBinder);
    }

    @Override
    public final String getInterfaceDescriptor() {
        return "com.google.android.gms.cast.internal.ICastDeviceController";
    }

    @Override
    public final String getServiceAction() {
        return "com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE";
    }

    @Override
   	public final Bundle getRemoteServiceArgs() {
        Bundle bundle = new Bundle();
        // The array is filled in the order the format string names its values: application id
        // first, then session id.
        Object[] args = new Object[2];
        args[1] = this.lastSessionId;
        args[0] = this.lastApplicationId;
        logger.logDebug("getRemoteService(): mLastApplicationId=%s, mLastSessionId=%s", args);
        // Throws NullPointerException for a null castDevice before anything is put into the
        // bundle.
        this.castDevice.getClass();
        bundle.putParcelable("com.google.android.gms.cast.EXTRA_CAST_DEVICE", this.castDevice);
        bundle.putLong("com.google.android.gms.cast.EXTRA_CAST_FLAGS", this.castFlags);
        // Merged before the listener and last-id entries, so those entries overwrite same-named
        // keys from extraBundle. extraBundle can still override the device and flags keys.
        if(this.extraBundle != null) {
            bundle.putAll(this.extraBundle);
        }
        // Each call creates a new listener bound to this client and stores it in this.listener,
        // which disconnect later detaches.
        CastDeviceListener castDeviceListener = new CastDeviceListener(this);
        this.listener = castDeviceListener;
        // The listener is wrapped in a BinderWrapper so that it can be stored in the bundle as a
        // Parcelable under the key listener.
        BinderWrapper binderWrapper = new BinderWrapper();
        binderWrapper.OooO0O0 = castDeviceListener;
        bundle.putParcelable("listener", binderWrapper);
        // The session id is sent only alongside an application id; when the application id is
        // null, the session id is dropped as well.
        if(this.lastApplicationId != null) {
            bundle.putString("last_application_id", this.lastApplicationId);
            String s = this.lastSessionId;
            if(s != null) {
                bundle.putString("last_session_id", s);
            }
        }
        return bundle;
    }

    @Override
    public final int getMinApkVersion() {
        return 12800000;
    }

    @Override
    public final Bundle takePendingStatusExtras() {
        // One-shot: the first call after a 2300 status returns the bundle and clears it, and later
        // calls return null until another 2300 arrives.
        Bundle pendingStatusExtras = this.pendingStatusExtras;
        if(pendingStatusExtras != null) {
            this.pendingStatusExtras = null;
            return pendingStatusExtras;
        }
        return null;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        // The base handling runs first, then every registered message callback is dropped.
        super.onConnectionFailed(connectionResult);
        removeMessageCallbacks();
    }

    @Override
    public final void onPostInitHandler(int statusCode, IBinder service, Bundle extras, int instanceId) {
        Object[] args = new Object[1];
        args[0] = statusCode;
        logger.logDebug("in onPostInitHandler; statusCode=%d", args);
        // Status 0 or 2300 marks the application as started. A 2300 also records
        // EXTRA_APP_NO_LONGER_RUNNING in pendingStatusExtras and reaches the base class as 0. Any
        // other code passes through unchanged and leaves both flags as they were.
        if (statusCode == 0 || statusCode == 2300) {
            this.applicationStarted = true;
            this.reconnectingOnUnavailable = true;
        }

        if (statusCode == 2300) {
            this.pendingStatusExtras = new Bundle();
            this.pendingStatusExtras.putBoolean("com.google.android.gms.cast.EXTRA_APP_NO_LONGER_RUNNING", true);
            statusCode = 0;
        }

        super.onPostInitHandler(statusCode, service, extras, instanceId);
    }

    /**
     * Static helper called by CastDeviceListener. It removes the entry keyed by the boxed id while
     * holding the map's own monitor.
     */
    public static void removeRequest(CastClientImpl castDeviceController, long mRequestId) {
        synchronized(castDeviceController.pendingRequests) {
            Assertions.ignore(castDeviceController.pendingRequests.remove(Long.valueOf(mRequestId)));
        }
    }

    /**
     * Runs in the constructor and after every status reset, so castDevice must be non-null at
     * those points, because the lines below call methods on it.
     */
    public final void checkDeviceFlags() {
        CastDevice castDevice = this.castDevice;
        Preconditions.checkNotNull(castDevice, "device should not be null");
        if(!castDevice.OooO0Oo(2048)) {
            // The result of these checks is not used.
            if(!this.castDevice.OooO0Oo(4) || this.castDevice.OooO0Oo(1) || "Chromecast Audio".equals(this
                    .castDevice.OooO0o)) {
                ;
            }
        }

    }
    
    public final void removeMessageCallbacks() {
        logger.logDebug("removing all MessageReceivedCallbacks");
        // Holds the map's monitor while clearing, just as removeRequest does for pendingRequests.
        synchronized(this.messageCallbacks) {
            this.messageCallbacks.clear();
        }
    }

    @Override
    final public void disconnect() {
        // Logged before detaching, so the output shows the listener that is about to be released.
        Object[] args = new Object[2];
        args[1] = Boolean.valueOf(this.isConnected());
        args[0] = this.listener;
        logger.logDebug("disconnect(); ServiceListener=%s, isConnected=%b", args);
        CastDeviceListener castDeviceListener = this.listener;
        // Detaching first means a second disconnect finds no listener and takes the short-circuit
        // path.
        this.listener = null;
        if(castDeviceListener != null) {
            // getAndSet(null) lets only one of disconnect and onDisconnectCode claim the client;
            // the other sees null and skips the reset.
            CastClientImpl castClient = (CastClientImpl) castDeviceListener.clientRef.getAndSet(null);
            if (castClient != null) {
                castClient.applicationStatusCode = -1;
                castClient.deviceStatusCode = -1;
                castClient.applicationMetadata = null;
                castClient.applicationStatusText = null;
                castClient.volumeLevel = 0.0;
                castClient.checkDeviceFlags();
                castClient.muted = false;
                castClient.activeStatus = null;
            }
            // If the client was already claimed, for example by onDisconnectCode, the callbacks
            // are not cleared and super.disconnect() is not called; only the log line below runs.
            if(castClient != null) {
                this.removeMessageCallbacks();
                try {
                    ((CastControllerProxy) this.getService()).notifyReady();
                } catch(RemoteException | IllegalStateException e) {
                    logger.logWithException(e, "Error while disconnecting the controller interface");
                    // The finally block runs before this return, so super.disconnect() happens
                    // even when the proxy call fails.
                    return;
                } finally {
                    super.disconnect();
                }
                return;
            }
        }
        logger.logDebug("already disposed, so short-circuiting");
    }
}
