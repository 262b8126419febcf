/*
 * A Key2 that adds nothing to a digest and is shared through INSTANCE. Equality is the default
 * identity test, so each instance equals only itself.
 */
package app.signature;

import java.security.MessageDigest;

import app.key.Key2;

public final class EmptySignature implements Key2 {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
