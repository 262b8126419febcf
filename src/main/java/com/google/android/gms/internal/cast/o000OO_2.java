package com.google.android.gms.internal.cast;

import android.content.Context;

/**
 * A holder the app's build uses in two roles (the app build's name):
 * - the cast session analytics of a cast context: the upload mode (OooO0OO_2: 1 or 2) and the
 *   transport events go out through (OooO0oo), both set once the analytics flags have been read;
 * - a stanza error of the push connection: code (OooO0OO_2), type, condition, reason, message
 *   and the list of extension elements (OooO0oo).
 */
public final class o000OO_2 {
    public Context context;
    public Object castClient;
    public Object sessionManager;
    public o00Oo0_2 transport;
    public OooO0OO callContext;
    public int OooO0OO_2;
    public String OooO0Oo;
    public String OooO0o0;
    public String OooO0o;
    public String OooO0oO;
    public Object OooO0oo;

    public o000OO_2() {
    }

    public o000OO_2(Context context, Object castClient, Object sessionManager, o00Oo0_2 transport, OooO0OO callContext) {
        this.context = context;
        this.castClient = castClient;
        this.sessionManager = sessionManager;
        this.transport = transport;
        this.callContext = callContext;
    }
}
