package com.google.android.gms.internal.cast;

/** One analytics event of a session: the session and its state when the event was made. */
public class o00OO00O_2 {
    public final o00O00O_2 session;
    public final o00O0OO state;

    public o00OO00O_2(o00O00O_2 session, o00O0OO state) {
        this.session = session;
        this.state = state;
    }
}
