/*
 * Client-side wrapper for a remote IBinder that hands the binder, descriptor and transaction code
 * unchanged to its superclass.
 */
package app.cast.stub;

import android.os.IBinder;

import com.google.android.gms.internal.cast.OooO00o_2;

public final class CastRemoteProxy extends OooO00o_2 implements CastRemoteInterface {
    public CastRemoteProxy(IBinder remote, String descriptor, int transactionCode) {
        super(remote, descriptor, transactionCode);
    }
}
