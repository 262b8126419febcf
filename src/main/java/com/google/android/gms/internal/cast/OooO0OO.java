package com.google.android.gms.internal.cast;

/** A Cast session call (the app build's name): OooO0Oo is the session the call is made on. */
public final class OooO0OO {
    public final Object OooO0Oo;

    public OooO0OO(Object session) {
        this.OooO0Oo = session;
    }
}
