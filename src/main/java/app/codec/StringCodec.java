package app.codec;

/**
 * Placeholder. The app keeps some of its own strings in an encoded form; this build does not decode
 * them, so every call is refused with IllegalArgumentException (the README names this class).
 */
public final class StringCodec {
    private StringCodec() {
    }

    public static byte[] decode(String encoded) {
        throw new IllegalArgumentException("encoded strings are not decoded in this build");
    }
}
