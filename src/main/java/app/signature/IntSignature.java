/*
 * A Key2 that pairs an int seed with another key, so one key can be varied by a number. The digest
 * takes the wrapped key's bytes first, then the seed. equals and hashCode both depend on the seed
 * and the key.
 */
package app.signature;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import util.HashUtil;

import app.key.Key2;

public final class IntSignature implements Key2 {
    public final int seed;
    public final Key2 key;

    public IntSignature(int i, Key2 key) {
        this.seed = i;
        this.key = key;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        // The order matters: feeding the seed first would produce a different digest.
        this.key.updateDigest(messageDigest);
        // ByteBuffer is big-endian by default, so a seed of 1 adds the bytes 00 00 00 01.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.seed).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IntSignature)) {
            return false;
        }
        IntSignature intSignature = (IntSignature) obj;
        if (this.seed == intSignature.seed && this.key.equals(intSignature.key)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals.
        return HashUtil.hash(this.seed, this.key);
    }
}
