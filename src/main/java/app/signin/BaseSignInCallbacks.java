package app.signin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Binder base of the sign-in callbacks a sign-in service calls. */
public abstract class BaseSignInCallbacks extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
