// Stand-in for the exception the push client's manifest check throws: an unchecked error with the message.
package com.google.android.gms.internal.cast;

public class oO0O000 extends RuntimeException {
    public oO0O000(String message) {
        super(message);
    }
}
