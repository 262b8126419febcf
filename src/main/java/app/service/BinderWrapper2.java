/*
 * Remote service whose binder is whatever was last assigned to its public field.
 */
package app.service;

import android.os.IBinder;

public final class BinderWrapper2 implements RemoteService {
    
    public IBinder binder;
    
    @Override
    public final IBinder asBinder() {
        // Returns null until the binder field has been set.
        return binder;
    }
}
