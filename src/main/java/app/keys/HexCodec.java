package app.keys;

/**
 * Placeholder. Its callers turn the values the app keeps hidden in its resources (the "agc_"
 * entries) into keys and text; this build does not decode them, so every call is refused with
 * IllegalArgumentException, which the callers already treat as an undecodable value (the README
 * names this class).
 */
public final class HexCodec {
    private HexCodec() {
    }

    public static byte[] hexDecode(String hex) {
        throw new IllegalArgumentException("hidden values are not decoded in this build");
    }

    public static String hexEncode(byte[] bytes) {
        throw new IllegalArgumentException("hidden values are not decoded in this build");
    }
}
