package com.google.android.gms.internal.cast;

/** An immutable run of bytes: OooO0oO() is its length, OooO00o(i) the byte at i. */
public class oO0000Oo {
    private final byte[] bytes;

    public oO0000Oo(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int OooO0oO() {
        return bytes.length;
    }

    public byte OooO00o(int index) {
        return bytes[index];
    }
}
