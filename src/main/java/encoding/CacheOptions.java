package encoding;

/** Options an encoder is given with its data (none are read here). */
public class CacheOptions {
}
