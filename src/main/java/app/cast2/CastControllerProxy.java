/*
 * Binder proxy for the device controller interface, created by the createServiceInterface method
 * of both Cast clients.
 */
package app.cast2;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.OooO00o_2;

public final class CastControllerProxy extends OooO00o_2 {
    
    public CastControllerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.cast.internal.ICastDeviceController", 0);
    }

    /**
     * Both clients call this while disconnecting and catch its RemoteException.
     */
    public final void notifyReady() throws RemoteException {
        Oooo000(OooOoo(), 1);
    }
}
