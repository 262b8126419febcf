package loader;

/** The loader of local Uris: each Uri is read by a fetcher its factory makes. */
public final class ViewClickListener implements AndroidClientInfo {
    public final Message2 factory;

    public ViewClickListener(Message2 factory) {
        this.factory = factory;
    }
}
