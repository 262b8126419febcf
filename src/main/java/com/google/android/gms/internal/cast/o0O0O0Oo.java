package com.google.android.gms.internal.cast;

/** The cast session analytics logger (the app build's name): made once, on the first cast context that has analytics on. */
public final class o0O0O0Oo {
    public static o0O0O0Oo OooOOOo;

    public final o000OO_2 analytics;
    public final String packageName;

    public o0O0O0Oo(o000OO_2 analytics, String packageName) {
        this.analytics = analytics;
        this.packageName = packageName;
    }
}
