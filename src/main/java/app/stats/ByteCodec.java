package app.stats;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Key text to key bytes: Base64 when the text is Base64, else its UTF-8 bytes. */
public final class ByteCodec {
    private ByteCodec() {
    }

    public static byte[] decode(String text) {
        if (text == null) {
            return null;
        }
        try {
            return Base64.decode(text, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return text.getBytes(StandardCharsets.UTF_8);
        }
    }

    /** Base64 text (no line breaks) of the bytes. */
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
