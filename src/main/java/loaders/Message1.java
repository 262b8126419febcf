package loaders;

/** A model loader: turns a model into data fetchers. */
public interface Message1 {
}
