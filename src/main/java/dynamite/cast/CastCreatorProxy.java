/*
 * Sends requests to a remote creator through the superclass and turns the strong binder in each
 * reply into an IWrappedObject with WrappedObject.asInterface. Each method writes the context
 * interface first, then the fixed module name string, then its own values. It passes that parcel
 * and a distinct int code to OooOoO0, reads the binder from the returned reply, and recycles the
 * reply.
 */
package dynamite.cast;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.OooO00o_2;

import parcel.ParcelUtils;
import app.wrap.IWrappedObject;
import app.wrap.WrappedObject;

public final class CastCreatorProxy extends OooO00o_2 {


    /**
     * Uses code 4. Parcels are read back in write order, so the context, name and version must
     * stay in this sequence.
     */
    public final IWrappedObject newCastContext(WrappedObject context, int version) throws RemoteException {
        Parcel data = OooOoo();
        ParcelUtils.writeStrongInterface(data, context);
        data.writeString("com.google.android.gms.cast.framework.dynamite");
        data.writeInt(version);
        Parcel reply = OooOoO0(data, 4);
        IWrappedObject result = WrappedObject.asInterface(reply.readStrongBinder());
        // The binder is read before the reply is recycled, because the parcel must not be touched
        // after recycle.
        reply.recycle();
        return result;
    }

    /**
     * Sends the same payload as newCastContext; the two calls differ only in the code, 2 instead
     * of 4.
     */
    public final IWrappedObject newCastContextBase(WrappedObject context, int version) throws RemoteException {
        Parcel data = OooOoo();
        ParcelUtils.writeStrongInterface(data, context);
        data.writeString("com.google.android.gms.cast.framework.dynamite");
        data.writeInt(version);
        Parcel reply = OooOoO0(data, 2);
        IWrappedObject result = WrappedObject.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Adds the callbacks interface after the version and uses code 8.
     */
    public final IWrappedObject newCastContextWithCallbacks(WrappedObject context, int version, WrappedObject callbacks)
            throws RemoteException {
        Parcel data = OooOoo();
        ParcelUtils.writeStrongInterface(data, context);
        data.writeString("com.google.android.gms.cast.framework.dynamite");
        data.writeInt(version);
        ParcelUtils.writeStrongInterface(data, callbacks);
        Parcel reply = OooOoO0(data, 8);
        IWrappedObject result = WrappedObject.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final IWrappedObject newCastContextTimed(WrappedObject context, boolean timed, long timeout) throws RemoteException {
        Parcel data = OooOoo();
        ParcelUtils.writeStrongInterface(data, context);
        data.writeString("com.google.android.gms.cast.framework.dynamite");
        // The flag is sent as an int, 1 for true and 0 for false, and is followed by the timeout
        // as a long under code 7.
        data.writeInt(timed ? 1 : 0);
        data.writeLong(timeout);
        Parcel reply = OooOoO0(data, 7);
        IWrappedObject result = WrappedObject.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    /**
     * Passes the binder, string and int to the superclass unchanged; every call in this class goes
     * through it.
     */
    public CastCreatorProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
