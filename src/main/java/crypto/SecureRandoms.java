package crypto;

import java.security.SecureRandom;

/** The shared SecureRandom. */
public final class SecureRandoms {
    public static final SecureRandom DEFAULT = new SecureRandom();

    private SecureRandoms() {
    }

    public static SecureRandom getInstance() {
        return DEFAULT;
    }
}
