/*
 * Unpacks incoming calls on the device controller listener interface and turns each call code into
 * a call on the matching CastDeviceListener2 method, which CastDeviceListener implements. Parcel
 * reads are positional, so each case reads its values in the exact order they were written. Each
 * case then calls o0ooOOo_2.OooO0O0 on the parcel before dispatching.
 */
package app.cast2;

import android.os.Parcel;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzab;

public abstract class CastListenerStub extends com.google.android.gms.internal.cast.Oooo0 
        implements CastDeviceListener2 
{
    public CastListenerStub() {
        // Descriptor of the listener interface these incoming calls belong to.
        super("com.google.android.gms.cast.internal.ICastDeviceControllerListener", 0);
    }

    @Override
    public final boolean OooOoO0(int code, Parcel inParcel, Parcel outParcel) {
        zza zzaVar;
        zzab zzabVar;
        String string;
        String string2;
        boolean bl;
        int n, n2;
        // Codes 1 to 15 return true after dispatch; any other code returns false without reading
        // the parcel.
        switch (code) {
            default: {
                return false;
            }
            case 15: {
                n = inParcel.readInt();
                com.google.android.gms.internal.cast.o0ooOOo_2.OooO0O0(inParcel);
                onVolumeSetFailed(n);
                break;
            }
            case 14: {
                n = inParcel.readInt();
                com.google.android.gms.internal.cast.o0ooOOo_2.OooO0O0(inParcel);
                onStatusCodeError(n);
                break;
            }
            case 13: {
                // Typed parcelables are read through o0ooOOo_2.OooO00o with that type's CREATOR.
                zzabVar = (zzab) com.google.android.gms.internal.cast.o0ooOOo_2.OooO00o(inParcel, zzab.CREATOR);
                com.google.android.gms.internal.cast.o0ooOOo_2.OooO0O0(inParcel);
                onApplicationStatusChanged(zzabVar);
                break;
            }
            case 12: {
                zzaVar = (zza) com.google.android.gms.internal.cast.o0ooOOo_2.OooO00o(inParcel, zza.CREATOR);
                com.google.android.gms.internal.cast.o0ooOOo_2.OooO0O0(inParcel);
                onStatusUpdated(zzaVar);
                break;
            }
            case 11: {
                // The leading string must be read to reach the long that follows; only the long is
                // forwarded.
                string = inParcel.readString();
                long l = inParcel.readLong();
                com.google.android.gms.internal.cast.o0ooOOo_2.OooO0O0(inParcel);
                onPlaybackPositionChanged(l);
                break;
            }
            // Reads a string, a long and an int, in that order. The int goes first in the call and
            // the long second, so a long of 42 and an int of 0 become onRequestCompleted(0, 42).
            case 10: {
                string = inParcel.readString();
                long l = inParcel.readLong();
                n = inParcel.readInt();
                com.google.android.gms.internal.cast.o0ooOOo_2.OooO0O0(inParcel);
                onRequestCompleted(n, l);
                break;
            }
            case 9: {
                n = inParcel.readInt();
                com.google.android.gms.internal.cast.o0ooOOo_2.OooO0O0(inParcel);
                onApplicationDisconnected(n);
                break;
            }
            case 8: {
                n = inParcel.readInt();
                com.google.android.gms.internal.cast.o0ooOOo_2.OooO0O0(inParcel);
                onRequestError(n);
                break;
            }
            case 7: {
                n = inParcel.readInt();
                com.google.android.gms.internal.cast.o0ooOOo_2.OooO0O0(inParcel);
                onApplicationStopFailed(n);
                break;
            }
            case 6: {
                string = inParcel.readString();
                // createByteArray reads a length-prefixed array and can return null.
                byte[] bytes = inParcel.createByteArray();
                com.google.android.gms.internal.cast.o0ooOOo_2.OooO0O0(inParcel);
                onBinaryMessage(string, bytes);
                break;
            }
            case 5: {
                string = inParcel.readString();
                string2 = inParcel.readString();
                com.google.android.gms.internal.cast.o0ooOOo_2.OooO0O0(inParcel);
                onNamespaceMessage(string, string2);
                break;
            }
            case 4: {
                // All three values are read only to consume them, because
                // onApplicationMetadataReset takes no arguments.
                string2 = inParcel.readString();
                inParcel.readDouble();
                n2 = com.google.android.gms.internal.cast.o0ooOOo_2.OooO00o;
                inParcel.readInt();
                com.google.android.gms.internal.cast.o0ooOOo_2.OooO0O0(inParcel);
                onApplicationMetadataReset();
                break;
            }
            case 3: {
                n = inParcel.readInt();
                com.google.android.gms.internal.cast.o0ooOOo_2.OooO0O0(inParcel);
                onCastSessionError(n);
                break;
            }
            case 2: {
                // Values arrive as metadata, status text, session id and a flag int; any nonzero
                // int becomes true, so both 1 and -1 yield true.
                ApplicationMetadata metadata = (ApplicationMetadata) com.google.android.gms.internal.cast.o0ooOOo_2.OooO00o(inParcel, ApplicationMetadata.CREATOR);
                string2 = inParcel.readString();
                String string3 = inParcel.readString();
                n2 = inParcel.readInt();
                bl = n2 != 0;
                com.google.android.gms.internal.cast.o0ooOOo_2.OooO0O0(inParcel);
                onApplicationConnected(metadata, string2, string3, bl);
                break;
            }
            case 1: {
                // This is the last case, so without a break it falls out of the switch to the
                // shared return true.
                n = inParcel.readInt();
                com.google.android.gms.internal.cast.o0ooOOo_2.OooO0O0(inParcel);
                onDisconnectCode(n);
            }
        }
        return true;
    }
}
