/*
 * Maps a Key2 to a hex string of its message digest and memoizes results in a size-limited cache.
 * On a miss, hash borrows a pooled DigestHolder, feeds the key into its digest, hex-encodes the
 * bytes in a shared buffer, and returns the holder to the pool in finally, even if hashing throws.
 */
package app.cache3;

import app.factory.DefaultPool;
import app.key.Key2;
import app.pool.PoolFactory;
import app.pool.SynchronizedObjectPool;
import util.HashUtil;
import app.util.SizeLimitedCache;

public final class DigestCache {
    public final SizeLimitedCache stringCache = new SizeLimitedCache(1000L);
    public final SynchronizedObjectPool digestPool = PoolFactory.createPool(10, new DefaultPool());

    public final String hash(Key2 key) {
        String str;
        // Both cache reads and cache writes lock the cache itself, but the digest work runs
        // outside that lock, so two threads that miss the same key may both compute it.
        synchronized (this.stringCache) {
            str = (String) this.stringCache.get(key);
        }
        if (str == null) {
            DigestHolder digestHolder = (DigestHolder) this.digestPool.acquire();
            try {
                key.updateDigest(digestHolder.digest);
                byte[] bytes = digestHolder.digest.digest();
                char[] hexChars = HashUtil.HEX_BUFFER;
                // Hex-encode the digest into the shared buffer.
                synchronized (hexChars) {
                    for (int i = 0; i < bytes.length; i++) {
                        byte b = bytes[i];
                        int index = i * 2;
                        char[] digits = HashUtil.HEX_DIGITS;
                        // Each byte yields two chars: byte 0xAB gives indexes 10 and 11. Masking
                        // with 0xff first keeps a negative byte from sign-extending before the
                        // shift.
                        hexChars[index] = digits[(b & 0xff) >>> 4];
                        hexChars[index + 1] = digits[b & 0xf];
                    }
                    str = new String(hexChars);
                }
            } finally {
                this.digestPool.release(digestHolder);
            }
        }
        synchronized (this.stringCache) {
            this.stringCache.put(key, str);
        }
        return str;
    }
}
