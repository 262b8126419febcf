// Stand-in for the Cast zzav: two zzat values. Fields follow the constructor's order.
package com.google.android.gms.cast;

import android.os.Parcelable;

public class zzav {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzav> CREATOR = new app.cast.CastParcelCreator(3);

    public zzat OooO0O0;
    public zzat OooO0OO;

    public zzav(zzat a, zzat b) {
        this.OooO0O0 = a;
        this.OooO0OO = b;
    }
}
