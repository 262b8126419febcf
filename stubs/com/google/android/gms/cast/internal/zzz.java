// Stand-in for the Cast internal zzz: a cloud device status (field 2 an int), read from its parcel.
package com.google.android.gms.cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public class zzz {
    public static final Parcelable.Creator<zzz> CREATOR = new Parcelable.Creator<zzz>() {
        @Override
        public zzz createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectHeader(parcel);
            int status = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((char) header == 2) {
                    status = ParcelReader.readInt(parcel, header);
                } else {
                    ParcelReader.skipField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new zzz(status);
        }

        @Override
        public zzz[] newArray(int size) {
            return new zzz[size];
        }
    };

    public final int status;

    public zzz(int status) {
        this.status = status;
    }
}
