package cache;

/** Options given to a DiskCache encoder (none are read). */
public class CacheOptions {
}
