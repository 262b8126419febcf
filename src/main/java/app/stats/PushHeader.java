/*
 * Holds one push frame's type byte, length and payload array, stored as passed, plus a shared
 * four-byte magic constant.
 */
package app.stats;

public final class PushHeader {

    public static final byte[] MAGIC = new byte[] {80, 85, 83, 72}; // {80, 85, 83, 72} = "PUSH"

    public final byte type;
    public final int length;
    public final byte[] payload;

    public PushHeader(byte[] arr, int i, byte b) {
        this.type = b;
        this.length = i;
        this.payload = arr;
    }
}
