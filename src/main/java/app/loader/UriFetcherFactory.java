package app.loader;

/** Makes the fetcher that reads one local Uri: the same role as codec.ActivityCallbacks. */
public interface UriFetcherFactory extends codec.ActivityCallbacks {
}
