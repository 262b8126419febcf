package loaders;

/** The registry a loader factory may ask for the loaders it wraps. */
public interface LoaderRegistry {
}
