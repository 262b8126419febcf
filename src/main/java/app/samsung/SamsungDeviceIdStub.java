package app.samsung;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Turns the Samsung device id service's binder into its interface. */
public final class SamsungDeviceIdStub {
    public static final String DESCRIPTOR = "com.samsung.android.deviceidservice.IDeviceIdService";

    private SamsungDeviceIdStub() {
    }

    /** Null for a null binder; the local object when the service runs in this process. */
    public static SamsungDeviceIdService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof SamsungDeviceIdService) {
            return (SamsungDeviceIdService) local;
        }
        return new Proxy(binder);
    }

    static final class Proxy implements SamsungDeviceIdService {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }

        @Override
        public String getId() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(DESCRIPTOR);
                remote.transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
