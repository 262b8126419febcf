package app.config;

/** Implemented by DefaultConfigSource. */
public interface ConfigSource {
}
