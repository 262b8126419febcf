// Stand-in for the Play-services BinderWrapper: carries one IBinder in a parcel.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class BinderWrapper implements Parcelable {
    public static final Parcelable.Creator<BinderWrapper> CREATOR = new Parcelable.Creator<BinderWrapper>() {
        @Override
        public BinderWrapper createFromParcel(Parcel parcel) {
            BinderWrapper wrapper = new BinderWrapper();
            wrapper.OooO0O0 = parcel.readStrongBinder();
            return wrapper;
        }

        @Override
        public BinderWrapper[] newArray(int size) {
            return new BinderWrapper[size];
        }
    };

    public IBinder OooO0O0;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStrongBinder(OooO0O0);
    }
}
