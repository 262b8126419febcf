package app.loader;

/** The loader of local Uris: each Uri is read by a fetcher its factory makes. */
public final class ContentUriLoader implements DataLoader {
    public final UriFetcherFactory factory;

    public ContentUriLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }
}
