// Stand-in for Play-services MethodInvocation: one telemetry record of an API call.
package com.google.android.gms.common.internal;

public class MethodInvocation {
}
