/*
 * Receiving side of CastControllerCallback: incoming call code 1 is unpacked into a Bundle and
 * handed to onStatusUpdated, which subclasses implement.
 */
package app.cast2;

import android.os.Bundle;
import android.os.Parcel;

public abstract class CastControllerStub extends com.google.android.gms.internal.cast.Oooo0 
        implements CastControllerCallback 
{
    @Override
    public final boolean OooOoO0(int code, Parcel parcel1, Parcel parcel2) {
        // Code 1 returns true after dispatch; any other code returns false and dispatches nothing.
        if (code == 1) {
            Bundle data = (Bundle) com.google.android.gms.internal.cast.o0ooOOo_2.OooO00o(parcel1, Bundle.CREATOR);
            com.google.android.gms.internal.cast.o0ooOOo_2.OooO0O0(parcel1);
            onStatusUpdated(data);
            return true;
        } else {
            return false;
        }
    }

    public CastControllerStub(String interfaceDescriptor, int transactionCount) {
        super(interfaceDescriptor, transactionCount);
    }
}
