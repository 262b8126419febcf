package com.google.android.gms.internal.cast;

/**
 * Builder of a session state: OooO0OO (the field) is the state being built; OooO0OO() makes it a
 * private copy before it is changed; OooO00o() gives the built state.
 */
public class oO0OoOO0 {
    public Object OooO0OO;
    private boolean copied;

    public oO0OoOO0(o00O0OO from) {
        this.OooO0OO = from;
    }

    public void OooO0OO() {
        if (!copied) {
            OooO0OO = ((o00O0OO) OooO0OO).copy();
            copied = true;
        }
    }

    public Object OooO00o() {
        return OooO0OO;
    }
}
