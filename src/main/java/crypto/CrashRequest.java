package crypto;

import app.keys.KeyMaterial;

/**
 * Placeholder for the decrypter of the values the app keeps hidden in its resources. This build
 * does not decrypt them: decrypt refuses with IllegalArgumentException (the README names this class).
 */
public final class CrashRequest {
    public final KeyMaterial keys;

    public CrashRequest(KeyMaterial keys) {
        this.keys = keys;
    }

    public String decrypt(String value) {
        throw new IllegalArgumentException("hidden values are not decrypted in this build");
    }
}
