/*
 * Pairs a MessageDigest with the PoolState the object pool uses to track it; since digest() resets
 * the MessageDigest, a released holder starts fresh.
 */
package app.cache3;

import java.security.MessageDigest;

import app.pool.PoolState;
import app.pool.Poolable;

public final class DigestHolder implements Poolable {
    public final PoolState buffer = new PoolState();
    public final MessageDigest digest;

    public DigestHolder(MessageDigest digest) {
        this.digest = digest;
    }

    @Override
    public final PoolState getState() {
        return this.buffer;
    }
}
