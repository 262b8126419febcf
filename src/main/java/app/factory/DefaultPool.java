package app.factory;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.cache3.DigestHolder;
import app.pool.ObjectFactory;

/** Makes the SHA-256 digest holders that DigestCache pools. */
public final class DefaultPool implements ObjectFactory {
    @Override
    public Object create() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
