// Stand-in for the Play-services ConnectionResult: the result code of a connection attempt
// (0 success, 1 service missing, ...) with an optional resolution.
package com.google.android.gms.common;

import android.app.PendingIntent;

public class ConnectionResult {
    public static final int SUCCESS = 0;

    public final int OooO0OO;
    public final PendingIntent OooO0Oo;

    public ConnectionResult(int statusCode) {
        this(statusCode, null);
    }

    public ConnectionResult(int statusCode, PendingIntent resolution) {
        this.OooO0OO = statusCode;
        this.OooO0Oo = resolution;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + OooO0OO + ", resolution=" + OooO0Oo + "}";
    }
}
