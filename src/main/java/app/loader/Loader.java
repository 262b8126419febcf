package app.loader;

/** A model loader. */
public interface Loader {
}
