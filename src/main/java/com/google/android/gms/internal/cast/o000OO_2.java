package com.google.android.gms.internal.cast;

import android.content.Context;

import sender.TransportImpl;

/**
 * The cast session analytics of a cast context (the app build's name): the upload mode
 * (OooO0OO_2: 1 or 2) and the transport events go out through (OooO0oo), both set once the
 * analytics flags have been read.
 */
public final class o000OO_2 {
    public final Context context;
    public final Object castClient;
    public final Object sessionManager;
    public final o00Oo0_2 transport;
    public final OooO0OO callContext;
    public int OooO0OO_2;
    public TransportImpl OooO0oo;

    public o000OO_2(Context context, Object castClient, Object sessionManager, o00Oo0_2 transport, OooO0OO callContext) {
        this.context = context;
        this.castClient = castClient;
        this.sessionManager = sessionManager;
        this.transport = transport;
        this.callContext = callContext;
    }
}
