package telemetry;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.client.BaseClient;
import api.client.ClientSettings;
import api.connection.ConnectionCallbacks;
import api.connection.ConnectionFailedCallbacks;

/** Client of the remote client-telemetry service (service id 270). */
public final class TelemetryClient extends BaseClient {
    public TelemetryClient(Context context, Looper looper, ClientSettings settings,
            ConnectionCallbacks connectionCallbacks, ConnectionFailedCallbacks connectionFailedCallbacks) {
        super(context, looper, 270, settings, connectionCallbacks, connectionFailedCallbacks);
    }

    @Override
    public int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public String getInterfaceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public String getServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public IInterface createServiceInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(getInterfaceDescriptor());
        return local instanceof TelemetryService ? local : new TelemetryService(binder);
    }
}
