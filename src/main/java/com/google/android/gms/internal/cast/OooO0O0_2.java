package com.google.android.gms.internal.cast;

/** Turns a cast analytics event into the bytes the transport sends (the app build's name); one shared instance. */
public final class OooO0O0_2 {
    public static final OooO0O0_2 OooO0OO = new OooO0O0_2();
}
