package app.loader;

/** A model loader the image pipeline asks for data. */
public interface Loader {
}
