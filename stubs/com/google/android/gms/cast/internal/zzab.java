// Stand-in for the Cast internal zzab: the receiver's device status (volume, mute, active input,
// application, standby state, position sample, volume step).
package com.google.android.gms.cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.zzav;

public class zzab {
    public static final Parcelable.Creator<zzab> CREATOR = new Parcelable.Creator<zzab>() {
        @Override
        public zzab createFromParcel(Parcel parcel) {
            return new zzab();
        }

        @Override
        public zzab[] newArray(int size) {
            return new zzab[size];
        }
    };

    public double OooO0O0;
    public boolean OooO0OO;
    public int OooO0Oo;
    public ApplicationMetadata OooO0o0;
    public int OooO0o;
    public zzav OooO0oO;
    public double OooO0oo = Double.NaN;
}
