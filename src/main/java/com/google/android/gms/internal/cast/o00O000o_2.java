package com.google.android.gms.internal.cast;

/** A route-transfer callback that reports transfers to the session's analytics (OooO00o). */
public class o00O000o_2 {
    public final o00O00_2 OooO00o;

    public o00O000o_2(o00O00_2 analytics) {
        this.OooO00o = analytics;
    }
}
