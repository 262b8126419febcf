package options;

/** Options of one load. */
public final class CacheOptions {
}
