package app.loader;

/** Makes the loader of a module. */
public interface ModuleConfig {
    Loader createLoader(LoaderParams params);
}
