package datasource;

import android.content.ContentResolver;
import android.net.Uri;

/** Reads a content uri through a ContentResolver; kind tells which stream type it opens. */
public final class ContentUriDataSource implements UriDataSource {
    public final ContentResolver resolver;
    public final Uri uri;
    public final int kind;

    public ContentUriDataSource(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }
}
