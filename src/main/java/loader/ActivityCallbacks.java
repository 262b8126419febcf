package loader;

/** Builds a model loader, given the registry of the other loaders. */
public interface ActivityCallbacks {
    AndroidClientInfo createDecoder(PushPlatformOrdinalMap registry);
}
