package app.loader;

/** A model that is read as a stream (an url). */
public interface StreamSource {
}
