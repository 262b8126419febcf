// Stand-in for Play-services TelemetryData: a batch of telemetry records.
package com.google.android.gms.common.internal;

public class TelemetryData {
}
