package app.cast2;

import android.os.IBinder;

import com.google.android.gms.internal.cast.OooO00o_2;

/** Binder proxy of the remote cast service. */
public final class LoginPageState extends OooO00o_2 {
    public LoginPageState(IBinder binder, String descriptor, int unused) {
        super(binder, descriptor, unused);
    }
}
