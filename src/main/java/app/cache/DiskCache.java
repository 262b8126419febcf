package app.cache;

import java.io.File;

/** Writes one cached value to a file: getSize tells how it is stored, writeToFile stores it. */
public interface DiskCache {
    int getSize(CacheOptions cacheOptions);

    boolean writeToFile(Object data, File file, CacheOptions cacheOptions);
}
