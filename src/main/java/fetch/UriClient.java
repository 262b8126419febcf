package fetch;

import android.content.ContentResolver;
import android.net.Uri;

/** Fetches a local Uri through a ContentResolver; kind tells which data it opens. */
public final class UriClient implements ClientManager {
    public final int kind;
    public final Uri uri;
    public final ContentResolver contentResolver;

    public UriClient(int kind, Uri uri, ContentResolver contentResolver) {
        this.kind = kind;
        this.uri = uri;
        this.contentResolver = contentResolver;
    }
}
