// Stand-in for the Play-services zav: the answer to an account request (accessor binder and
// connection result).
package com.google.android.gms.common.internal;

import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;

public class zav {
    public IBinder OooO0OO;
    public ConnectionResult OooO0Oo;
}
