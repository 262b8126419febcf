// Stand-in for Cast internal zzbb: session analytics hook.
package com.google.android.gms.internal.cast;

public class zzbb {
    /** The route-transfer controller this hook reports to. */
    public o00Oo0_2 OooO00o;
}
