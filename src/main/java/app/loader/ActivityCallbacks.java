package app.loader;

/** Builds a model loader, given the registry of the other loaders. */
public interface ActivityCallbacks {
    DataLoader createTypeAdapter(LoaderFactoryRegistry registry);
}
