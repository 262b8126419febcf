package loader;

/** The registry of loaders: finds the loader from one model class to one data class. */
public interface ModelLoaderFactory {
    ResourceLoader buildLoader(Class<?> modelClass, Class<?> dataClass);
}
