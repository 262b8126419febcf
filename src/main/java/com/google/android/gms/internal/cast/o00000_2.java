package com.google.android.gms.internal.cast;

/** A seek-bar UI controller of the cast media controller: OooO0OO is set while the user seeks, OooO0o0 refreshes it. */
public class o00000_2 {
    public boolean OooO0OO;

    public void OooO0o0() {
    }
}
