// Stand-in for the Cast zzbu: one int value holder. Fields follow the constructor's order.
package com.google.android.gms.cast;

import android.os.Parcelable;

public class zzbu {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<zzbu> CREATOR = new app.cast.CastParcelCreator(5);

    public int OooO0O0;

    public zzbu(int value) {
        this.OooO0O0 = value;
    }
}
