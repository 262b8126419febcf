/*
 * Exposes a shared singleton config source plus one default TransportDbInfo fallback object.
 */
package app.config;

public final class DefaultConfigSource implements ConfigSource {
    public static final DefaultConfigSource INSTANCE = new DefaultConfigSource();
    public static final TransportDbInfo fallbackInstance = new TransportDbInfo();
}
