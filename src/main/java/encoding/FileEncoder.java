package encoding;

import app.cache.CacheOptions;

import java.io.File;

/** Writes data to a cache file; true when the file was written. */
public interface FileEncoder {
    boolean encodeStreamToFile(Object data, File file, CacheOptions options);
}
