package app.cast.session;

import android.os.IBinder;

import com.google.android.gms.internal.cast.OooO00o_2;

/** Binder proxy of a session's remote listener. */
public final class SessionStub extends OooO00o_2 implements SessionListener {
    public SessionStub(IBinder binder) {
        super(binder, "com.google.android.gms.cast.framework.ISession", 0);
    }
}
