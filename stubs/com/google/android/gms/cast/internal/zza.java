// Stand-in for the Cast internal zza: the receiver application's status text.
package com.google.android.gms.cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class zza {
    public static final Parcelable.Creator<zza> CREATOR = new Parcelable.Creator<zza>() {
        @Override
        public zza createFromParcel(Parcel parcel) {
            return new zza(parcel.readString());
        }

        @Override
        public zza[] newArray(int size) {
            return new zza[size];
        }
    };

    public String OooO0O0;

    public zza(String statusText) {
        this.OooO0O0 = statusText;
    }
}
