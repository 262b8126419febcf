package app.task;

import android.os.IInterface;
import android.os.RemoteException;

/** The HeyTap OpenID service interface ("com.heytap.openid.IOpenID"). */
public interface OpenIdService extends IInterface {

    /** Returns the id of the given type ("OUID", "DUID", "AUID") for the calling package and signature. */
    String getSerID(String packageName, String signature, String type) throws RemoteException;
}
