package telemetry;

import android.os.IBinder;

import com.google.android.gms.internal.cast.OooO00o_2;

/** Proxy of the remote client-telemetry service. */
public final class TelemetryService extends OooO00o_2 {
    public TelemetryService(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }
}
