package com.google.android.gms.internal.cast;

import android.os.IBinder;

/** Binder proxy of the remote-display service. */
public final class o0000O0_2 extends OooO00o_2 {
    public o0000O0_2(IBinder remote, String descriptor, int transactionCount) {
        super(remote, descriptor, transactionCount);
    }
}
