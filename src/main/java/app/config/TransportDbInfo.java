package app.config;

/** The fallback instance DefaultConfigSource holds. */
public final class TransportDbInfo {
}
