package app.loader;

import android.net.Uri;

import app.fetch.UriDataSource;

/** Makes the fetcher that reads one local Uri. */
public interface UriFetcherFactory {
    UriDataSource createUriDataSource(Uri uri);
}
