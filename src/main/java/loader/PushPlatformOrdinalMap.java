package loader;

/** Builds the loader registered for a model class and a data class. */
public interface PushPlatformOrdinalMap {
    AndroidClientInfo build(Class<?> modelClass, Class<?> dataClass);
}
