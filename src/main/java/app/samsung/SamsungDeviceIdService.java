package app.samsung;

import android.os.IInterface;
import android.os.RemoteException;

/** The Samsung device id service. */
public interface SamsungDeviceIdService extends IInterface {
    String getId() throws RemoteException;
}
