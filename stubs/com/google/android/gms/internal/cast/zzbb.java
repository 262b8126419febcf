// Stand-in for Cast internal zzbb: session analytics hook.
package com.google.android.gms.internal.cast;

public class zzbb {
    /** The route-transfer controller this hook reports to (a project o00Oo0_2). */
    public Object OooO00o;
}
