/*
 * Key for pooled bitmaps made of a size and a config; two keys match when both fields are equal,
 * and offer returns the key to the factory that created it.
 */
package bitmap.pool;

import android.graphics.Bitmap;

import util.HashUtil;

public final class SizeConfigKey implements Poolable {
    public final KeyFactory factory;
    public int size;
    public Bitmap.Config config;

    public SizeConfigKey(KeyFactory factory) {
        this.factory = factory;
    }

    @Override
    public final void offer() {
        this.factory.offer(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SizeConfigKey)) return false;
        SizeConfigKey other = (SizeConfigKey) obj;
        return this.size == other.size && HashUtil.areEqual(this.config, other.config);
    }

    @Override
    public final int hashCode() {
        // Size times 31 plus the config hash, with a null config adding 0, so size 4 with no
        // config hashes to 124.
        int result = this.size * 31;
        Bitmap.Config config = this.config;
        return result + (config != null ? config.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ToStringUtil.getBitmapString(this.size, this.config);
    }
}
