package loader;

/** The registry a loader factory may ask for the other loaders it builds on. */
public final class PushPlatformOrdinalMap {
}
