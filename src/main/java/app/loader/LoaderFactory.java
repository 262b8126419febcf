package app.loader;

/** Makes a loader, with the registry it may ask for the loaders it wraps. */
public interface LoaderFactory {
    Loader buildLoader(LoaderRegistry registry);
}
