/*
 * Converts a byte array to an uppercase hex string, two characters per byte; an empty array gives
 * an empty string.
 */
package app.stats;

public abstract class HexUtils {
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /** Uppercase hex of the bytes, two digits each. */
    public static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask removes sign extension: byte 0xA5 shifted right gives -6, and & 0xf yields
            // 10, which maps to 'A'.
            out[2 * i] = HEX_DIGITS[(bytes[i] >> 4) & 0xf];
            out[2 * i + 1] = HEX_DIGITS[bytes[i] & 0xf];
        }
        return new String(out);
    }
}
