package com.google.android.gms.internal.cast;

/** The error the push client's manifest check throws (the app build's name): unchecked, with the message. */
public class oO0O000 extends RuntimeException {
    public oO0O000(String message) {
        super(message);
    }
}
