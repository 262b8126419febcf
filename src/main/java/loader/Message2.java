package loader;

import android.net.Uri;

import fetch.ClientManager;

/** Makes the fetcher that reads one local Uri. */
public interface Message2 {
    ClientManager openUri(Uri uri);
}
