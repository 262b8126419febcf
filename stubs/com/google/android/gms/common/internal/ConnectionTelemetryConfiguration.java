// Stand-in for Play-services ConnectionTelemetryConfiguration: telemetry settings of a connection.
package com.google.android.gms.common.internal;

public class ConnectionTelemetryConfiguration {
}
