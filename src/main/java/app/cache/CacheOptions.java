package app.cache;

import java.util.HashMap;
import java.util.Map;

/** Options a cache write is made with, by name; passed through to the encoder that writes. */
public final class CacheOptions {
    public final Map<String, Object> values = new HashMap<>();
}
