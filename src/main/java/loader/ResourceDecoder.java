package loader;

/** Builds a loader, given the registry of the other loaders. */
public interface ResourceDecoder {
    ResourceLoader createConverter(ModelLoaderFactory registry);
}
