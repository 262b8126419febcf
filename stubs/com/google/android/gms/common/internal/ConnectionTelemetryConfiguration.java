// Stand-in for the Play-services ConnectionTelemetryConfiguration: telemetry settings of a
// connection (enabled, timing, allowed/denied method keys, invocation limit).
package com.google.android.gms.common.internal;

public class ConnectionTelemetryConfiguration {
    public boolean OooO0OO;
    public boolean OooO0Oo;
    public int[] OooO0o0;
    public int OooO0o;
    public int[] OooO0oO;
}
