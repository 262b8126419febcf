// Stand-in for Play-services RootTelemetryConfiguration: global telemetry settings.
package com.google.android.gms.common.internal;

public class RootTelemetryConfiguration {
}
