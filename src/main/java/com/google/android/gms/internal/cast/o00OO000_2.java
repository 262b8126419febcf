package com.google.android.gms.internal.cast;

/**
 * Builds one analytics event of a session: OooO0Oo() is the session state so far, OooO0o0 replaces
 * it, OooO00o() makes the event; OooO0O0 starts a builder for a session.
 */
public class o00OO000_2 {
    public final o00O00O_2 session;
    public o00O0OO state;

    public o00OO000_2(o00O00O_2 session) {
        this.session = session;
    }

    public o00OO000_2 OooO0O0(o00O00O_2 session) {
        return new o00OO000_2(session);
    }

    public o00O0OO OooO0Oo() {
        return state;
    }

    public void OooO0o0(o00O0OO state) {
        this.state = state;
    }

    public Object OooO00o() {
        return new o00OO00O_2(session, state);
    }
}
