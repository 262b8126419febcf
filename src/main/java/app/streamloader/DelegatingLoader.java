package app.streamloader;

import app.loader.Loader;

/** A loader that hands its models on to another loader. */
public final class DelegatingLoader implements Loader {
    public final Loader delegate;

    public DelegatingLoader(Loader delegate) {
        this.delegate = delegate;
    }
}
