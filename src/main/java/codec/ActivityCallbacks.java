package codec;

import android.net.Uri;

import datasource.UriDataSource;

/** Makes the data source that reads a uri. */
public interface ActivityCallbacks {
    UriDataSource createUriDataSource(Uri uri);
}
