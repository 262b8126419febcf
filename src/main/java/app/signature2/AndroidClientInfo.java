/*
 * Rebuilds one of two object kinds from a Parcel, choosing by the type given to the constructor:
 * type 0 yields zzs and every other value yields zat. Each branch reads an object header to learn
 * where the object ends, then loops over tagged fields. Each field fills a local that keeps its
 * default when the field is absent, and unknown tags are skipped. The loop then checks that the
 * parcel stopped exactly at the end before calling the constructor. newArray follows the same type
 * split, so its arrays match the objects created.
 */
package app.signature2;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.zzs;

import parcel.ParcelReader;

public final class AndroidClientInfo implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray; only 0 is tested, so values such
     * as 1, -1 or 7 all behave alike.
     */
    public final int type;

    public AndroidClientInfo(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                int end = ParcelReader.readObjectHeader(parcel);
                String str = null;
                IBinder iBinder = null;
                boolean z = false;
                boolean z2 = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // The cast keeps the low 16 bits of the field header as the tag, so a header
                    // of 0x00040003 selects tag 3, while the full int is still passed to the
                    // reader call.
                    switch ((char) readInt) {
                        case 1:
                            str = ParcelReader.readString(parcel, readInt);
                            break;
                        case 2:
                            iBinder = ParcelReader.readBinder(parcel, readInt);
                            break;
                        case 3:
                            z = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 4:
                            z2 = ParcelReader.readBoolean(parcel, readInt);
                            break;
                        default:
                            // Tags other than 1 to 4 are skipped, so extra fields in the parcel do
                            // not stop parsing.
                            ParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzs(str, iBinder, z, z2);
            default:
                int end2 = ParcelReader.readObjectHeader(parcel);
                int i = 0;
                Account account = null;
                int i2 = 0;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end2) {
                    int readInt2 = parcel.readInt();
                    switch ((char) readInt2) {
                        case 1:
                            i = ParcelReader.readInt(parcel, readInt2);
                            break;
                        case 2:
                            account = (Account) ParcelReader.readParcelable(parcel, readInt2, Account.CREATOR);
                            break;
                        case 3:
                            i2 = ParcelReader.readInt(parcel, readInt2);
                            break;
                        case 4:
                            googleSignInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(parcel, readInt2, GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, readInt2);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end2);
                return new zat(i, account, i2, googleSignInAccount);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new zzs[i];
            default:
                return new zat[i];
        }
    }
}
