package config;

/** Sign-in options of a client's settings; DEFAULT asks for nothing extra. */
public final class FeatureFlags {
    public static final FeatureFlags DEFAULT = new FeatureFlags();
}
