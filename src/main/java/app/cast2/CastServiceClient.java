/*
 * Provides BaseClient, through its overrides, with the values it needs to reach the cast device
 * controller service: the bind action string, the ICastService descriptor, the minimum APK version
 * 12451000, and the required features from CastFeatures. createServiceInterface turns a service
 * IBinder into a LoginPageState and returns null for a null binder. The constructor passes its
 * context, looper, settings and both connection callbacks to BaseClient unchanged.
 */
package app.cast2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.Nullable;

import api.connection.ConnectionCallbacks;
import api.connection.ConnectionFailedCallbacks;
import api.client.BaseClient;
import api.client.ClientSettings;
import app.cast.CastFeatures;

import com.google.android.gms.common.Feature;

/**
 * Client that binds to the cast device controller service.
 */
public final class CastServiceClient extends BaseClient {

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final String getInterfaceDescriptor() {
        return "com.google.android.gms.cast.internal.ICastService";
    }

    @Override
    public final IInterface createServiceInterface(@Nullable IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // This descriptor must match getInterfaceDescriptor. A same-process implementation is
        // reused directly; any other binder is wrapped in a new proxy.
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.internal.ICastService");
        if (iInterfaceQueryLocalInterface instanceof LoginPageState) {
            return (LoginPageState) iInterfaceQueryLocalInterface;
        }
        return new LoginPageState(iBinder, "com.google.android.gms.cast.internal.ICastService", 0);
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return CastFeatures.REQUIRED_FEATURES;
    }

    @Override
    public final String getServiceAction() {
        return "com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE";
    }

    public CastServiceClient(Context context, Looper looper, int i, ClientSettings clientSettings, ConnectionCallbacks connectionCallbacks, ConnectionFailedCallbacks onConnectionFailedListener) {
        super(context, looper, i, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
