/*
 * Builds two calls on the same superclass whose payloads are identical: the context interface, the
 * fixed module name, the version, and the callbacks interface. They differ only in the code given
 * to OooOoO0, which is 3 for newCastContextLite and 2 for newCastContextFull. The strong binder in
 * the reply is wrapped with WrappedObject.asInterface, and the reply is then recycled.
 */
package dynamite.cast;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.OooO00o_2;

import parcel.ParcelUtils;
import app.wrap.IWrappedObject;
import app.wrap.WrappedObject;

public final class CastCreatorProxyV2 extends OooO00o_2 {
    

    public final IWrappedObject newCastContextLite(WrappedObject context, int version, WrappedObject callbacks)
            throws RemoteException {
        Parcel data = OooOoo();
        ParcelUtils.writeStrongInterface(data, context);
        data.writeString("com.google.android.gms.cast.framework.dynamite");
        data.writeInt(version);
        ParcelUtils.writeStrongInterface(data, callbacks);
        Parcel reply = OooOoO0(data, 3);
        IWrappedObject result = WrappedObject.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final IWrappedObject newCastContextFull(WrappedObject context, int version, WrappedObject callbacks)
            throws RemoteException {
        Parcel data = OooOoo();
        ParcelUtils.writeStrongInterface(data, context);
        data.writeString("com.google.android.gms.cast.framework.dynamite");
        data.writeInt(version);
        ParcelUtils.writeStrongInterface(data, callbacks);
        // CastCreatorProxy.newCastContextBase also uses code 2, but that call writes no callbacks
        // interface.
        Parcel reply = OooOoO0(data, 2);
        IWrappedObject result = WrappedObject.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public CastCreatorProxyV2(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
