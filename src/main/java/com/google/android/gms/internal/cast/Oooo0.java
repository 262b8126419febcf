package com.google.android.gms.internal.cast;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the binder stubs: checks the interface token of each call and hands the call to
 * OooOoO0, which answers whether it handled the code.
 */
public abstract class Oooo0 extends Binder implements IInterface {
    public final String descriptor;

    public Oooo0(String descriptor, int unused) {
        this.descriptor = descriptor;
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(descriptor);
        }
        return OooOoO0(code, data, reply);
    }

    public abstract boolean OooOoO0(int code, Parcel data, Parcel reply) throws RemoteException;
}
