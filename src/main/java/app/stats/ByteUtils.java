package app.stats;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Byte helpers of the client report files. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** Big-endian bytes of an int. */
    public static byte[] intToBytes(int i) {
        return new byte[]{(byte) (i >> 24), (byte) (i >> 16), (byte) (i >> 8), (byte) i};
    }

    /** A 16-byte AES key from the report key text (UTF-8, zero-padded or cut). */
    public static byte[] keyBytes(String key) {
        byte[] raw = key == null ? new byte[0] : key.getBytes(StandardCharsets.UTF_8);
        return Arrays.copyOf(raw, 16);
    }
}
