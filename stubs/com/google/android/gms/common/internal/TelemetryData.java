// Stand-in for the Play-services TelemetryData: a batch of telemetry records, parcelled as the
// record count (no records are ever collected here).
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class TelemetryData implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(0);
    }
}
