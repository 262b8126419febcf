// Stand-in for the Play-services zzj: connection info handed to a client on connect (its
// available features and telemetry settings).
package com.google.android.gms.common.internal;

import com.google.android.gms.common.Feature;

public class zzj {
    public Feature[] OooO0O0;
    public ConnectionTelemetryConfiguration OooO0o0;
}
