package app.loader;

/** Finds the loader for a model class and data class. */
public interface LoaderRegistry {
    Loader build(Class<?> modelClass, Class<?> dataClass);
}
