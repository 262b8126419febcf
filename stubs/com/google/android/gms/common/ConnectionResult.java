// Stand-in for the Play-services ConnectionResult: the result code of a connection attempt
// (0 success, 1 service missing, ...) with an optional resolution.
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public class ConnectionResult implements Parcelable {
    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel parcel) {
            int code = parcel.readInt();
            PendingIntent resolution = parcel.readInt() != 0 ? PendingIntent.CREATOR.createFromParcel(parcel) : null;
            return new ConnectionResult(code, resolution);
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };

    public static final int SUCCESS = 0;

    public final int OooO0OO;
    public final PendingIntent OooO0Oo;

    public ConnectionResult(int statusCode) {
        this(statusCode, null);
    }

    public ConnectionResult(int statusCode, PendingIntent resolution) {
        this.OooO0OO = statusCode;
        this.OooO0Oo = resolution;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(OooO0OO);
        if (OooO0Oo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            OooO0Oo.writeToParcel(parcel, flags);
        }
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + OooO0OO + ", resolution=" + OooO0Oo + "}";
    }
}
