package com.google.android.gms.internal.cast;

/** The cast analytics transport of a cast context (the app build's name). */
public final class o00Oo0_2 {
}
