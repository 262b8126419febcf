package app.fetch;

import android.content.ContentResolver;
import android.net.Uri;

/** Fetches a local Uri through a ContentResolver; kind tells which data it opens. */
public final class ContentUriDataSource implements UriDataSource {
    public final ContentResolver contentResolver;
    public final Uri uri;
    public final int kind;

    public ContentUriDataSource(ContentResolver contentResolver, Uri uri, int kind) {
        this.contentResolver = contentResolver;
        this.uri = uri;
        this.kind = kind;
    }
}
