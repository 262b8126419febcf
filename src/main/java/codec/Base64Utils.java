package codec;

import android.util.Base64;

/** Standard Base64 (RFC 4648) text to bytes. */
public final class Base64Utils {
    private Base64Utils() {}

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
