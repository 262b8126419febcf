// Stand-in for the Play-services Status: a status code with an optional message and
// connection result. OooO is the timeout status (15).
package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

public class Status {
    public static final Status OooO = new Status(15, null);

    public final int OooO0OO;
    public final String OooO0Oo;
    public final ConnectionResult OooO0o;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this(statusCode, statusMessage, null);
    }

    public Status(int statusCode, String statusMessage, ConnectionResult connectionResult) {
        this.OooO0OO = statusCode;
        this.OooO0Oo = statusMessage;
        this.OooO0o = connectionResult;
    }

    public boolean isSuccess() {
        return OooO0OO <= 0;
    }
}
