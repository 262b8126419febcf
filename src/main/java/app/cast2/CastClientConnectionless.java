/*
 * Binds to the Cast device controller service without registering a device listener, so the
 * service receives only the device, the flags, a client record id and any extra entries. The
 * overridden hooks supply the service action and interface descriptor, the bind extras, and a
 * proxy over the returned binder. disconnect calls that proxy before running the inherited
 * teardown.
 */
package app.cast2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.Feature;

import api.client.BaseClient;
import api.client.ClientSettings;
import api.connection.ConnectionCallbacks;
import api.connection.ConnectionFailedCallbacks;

/**
 * A connectionless client for the Cast device controller service.
 */
public final class CastClientConnectionless extends BaseClient {
    /**
     * The tag is 20 characters, under TagLogger's 23-character limit, so this logger can emit
     * output.
     */
    public static final TagLogger logger = new TagLogger("CastClientImplCxless");
    
    public final CastDevice castDevice;
    public final long castFlags;
    public final Bundle extraBundle;
    /**
     * Sent as connectionless_client_record_id. If it is null, the key is still stored, with a null
     * value.
     */
    public final String recordId;

    public CastClientConnectionless(
            Context context,
            Looper looper,
            ClientSettings clientSettings,
            CastDevice castDevice,
            long castFlags,
            Bundle bundle,
            String recordId,
            ConnectionCallbacks connectionCallbacks, 
            ConnectionFailedCallbacks connectionFailedCallbacks) 
    {
        super(context, looper, 10, clientSettings, connectionCallbacks, connectionFailedCallbacks);
        
        this.castDevice = castDevice;
        this.castFlags = castFlags;
        this.extraBundle = bundle;
        this.recordId = recordId;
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
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns the in-process implementation when the binder lives in this
        // process. That object is reused if it is already a CastControllerProxy; otherwise the raw
        // binder is wrapped in a new proxy.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.internal.ICastDeviceController");
        return localInterface instanceof CastControllerProxy ? 
        		(CastControllerProxy) localInterface 
        			: new CastControllerProxy(iBinder);
    }

    @Override
    public final int getMinApkVersion() {
        return 19390000;
    }

    @Override
   	public final Bundle getRemoteServiceArgs() {
        Bundle bundle = new Bundle();
        logger.logDebug("getRemoteService()", new Object[0]);
        // getClass() is called only for its NullPointerException, so a null castDevice fails here
        // before anything is bundled.
        this.castDevice.getClass();
        bundle.putParcelable("com.google.android.gms.cast.EXTRA_CAST_DEVICE", this.castDevice);
        bundle.putLong("com.google.android.gms.cast.EXTRA_CAST_FLAGS", this.castFlags);
        bundle.putString("connectionless_client_record_id", this.recordId);
        // Merged last, so an extra entry with the same key as a standard one, such as the flags
        // key, overwrites the value put above.
        if(this.extraBundle != null) {
        	bundle.putAll(this.extraBundle);
        }
        return bundle;
    }

    @Override
    final public void disconnect() {
        // getService() can throw IllegalStateException when no service is bound; that exception
        // and RemoteException are only logged.
        try {
            ((CastControllerProxy) this.getService()).notifyReady();
        } catch(RemoteException | IllegalStateException e) {
            logger.logWithException(e, "Error while disconnecting the controller interface");
        } finally {
            // Runs whether or not the proxy call succeeded, so the inherited teardown always
            // happens.
            super.disconnect();
        }
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return app.cast.CastFeatures.CONNECTIONLESS_FEATURES;
    }

    @Override
    public final boolean usesRemoteService() {
        return true;
    }
}
