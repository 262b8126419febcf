package deviceid;

import android.os.IBinder;

/** Proxy of the ZUI device-id service in another process; callers transact on remote directly. */
public final class DeviceIdProxy implements DeviceIdInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
