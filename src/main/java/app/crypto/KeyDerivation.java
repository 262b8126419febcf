package app.crypto;

/**
 * Placeholder. Derives the SDK's root key from the key parts the app keeps hidden in its code; this
 * build does not rebuild hidden keys, so every call is refused with IllegalArgumentException (as
 * app.keys.HexCodec refuses).
 */
public final class KeyDerivation {
    private KeyDerivation() {
    }

    public static byte[] derive(char[] password, byte[] salt, int keyBits, boolean sha256) {
        throw new IllegalArgumentException("hidden keys are not rebuilt in this build");
    }
}
