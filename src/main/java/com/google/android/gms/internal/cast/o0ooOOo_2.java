package com.google.android.gms.internal.cast;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Parcel helpers of the binder stubs and proxies. */
public final class o0ooOOo_2 {
    /** Flag for writeToParcel when a parcelable is a return value. */
    public static final int OooO00o = Parcelable.PARCELABLE_WRITE_RETURN_VALUE;

    private o0ooOOo_2() {
    }

    /** A typed object written with a presence int, or null when the int is 0. */
    public static Object OooO00o(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Fails when unread data is left in the call parcel. */
    public static void OooO0O0(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new android.os.BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    public static void OooO0OO(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void OooO0Oo(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
