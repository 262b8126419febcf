package parcel;

import android.os.IInterface;
import android.os.Parcel;

/** Writes binder interfaces into call parcels. */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
