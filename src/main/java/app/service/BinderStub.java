package app.service;

import android.os.Binder;

/**
 * Stub class for Binder implementation of RemoteService.
 */
public abstract class BinderStub extends Binder implements RemoteService {
    /**
     * Public constant with value 0; nothing in this class reads it.
     */
    public static final int transactionCode = 0;
}
