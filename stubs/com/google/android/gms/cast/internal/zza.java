// Stand-in for Cast internal zza: device status carrier.
package com.google.android.gms.cast.internal;

public class zza {
}
