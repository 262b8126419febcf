package app.loader;

/** What a loader is asked to be built for. */
public final class LoaderParams {
}
