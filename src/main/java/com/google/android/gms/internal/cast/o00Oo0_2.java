package com.google.android.gms.internal.cast;

/** A cast context's route-transfer helper (the app build's name), handed to the session analytics. */
public final class o00Oo0_2 {
}
