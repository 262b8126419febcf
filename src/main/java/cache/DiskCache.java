package cache;

import java.io.File;

/** Encodes a cached resource to a file; getCacheVersion tells how it is stored. */
public interface DiskCache {
    int getCacheVersion(CacheOptions options);

    boolean encodeGif(Object resource, File file, CacheOptions options);
}
