package api.client;

import android.os.IBinder;

import com.google.android.gms.internal.cast.OooO00o_2;

/** Binder proxy of a remote account accessor ("com.google.android.gms.common.internal.IAccountAccessor"). */
public final class AccountAccessorProxy extends OooO00o_2 implements ServiceInterface {
    public AccountAccessorProxy(IBinder binder, String descriptor, int unused) {
        super(binder, descriptor, unused);
    }
}
