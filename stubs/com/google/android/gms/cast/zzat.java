// Stand-in for the Cast zzat: three floats (a position sample). Fields follow the constructor's order.
package com.google.android.gms.cast;

import android.os.Parcelable;

public class zzat {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzat> CREATOR = new app.cast.CastParcelCreator(2);

    public float OooO0O0;
    public float OooO0OO;
    public float OooO0Oo;

    public zzat(float a, float b, float c) {
        this.OooO0O0 = a;
        this.OooO0OO = b;
        this.OooO0Oo = c;
    }
}
