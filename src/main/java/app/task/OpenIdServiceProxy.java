package app.task;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder proxy of the HeyTap OpenID service in another process. */
public final class OpenIdServiceProxy implements OpenIdService {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public String getSerID(String packageName, String signature, String type) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString(packageName);
            data.writeString(signature);
            data.writeString(type);
            remote.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
