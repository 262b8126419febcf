// Stand-in for the Play-services RootTelemetryConfiguration: global telemetry settings.
package com.google.android.gms.common.internal;

public class RootTelemetryConfiguration {
    public int OooO0O0;
    public boolean OooO0OO;
    public boolean OooO0Oo;
    public int OooO0o0;
    public int OooO0o;
}
