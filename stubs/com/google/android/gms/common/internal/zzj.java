// Stand-in for Play-services zzj: connection info handed to a client on connect.
package com.google.android.gms.common.internal;

public class zzj {
}
