package app.sched;

import java.util.Arrays;

/**
 * Tables of the standard Base64 alphabet: the 64 output characters, and for each byte value its
 * six-bit value, -2 for '=' (padding) and -1 for anything else (skipped).
 */
public final class Base64Tables {
    public static final byte[] encodeTable =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes();
    public static final int[] decodeTable = new int[256];

    static {
        Arrays.fill(decodeTable, -1);
        for (int i = 0; i < encodeTable.length; i++) {
            decodeTable[encodeTable[i]] = i;
        }
        decodeTable['='] = -2;
    }

    private Base64Tables() {
    }
}
