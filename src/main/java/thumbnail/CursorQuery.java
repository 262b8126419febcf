package thumbnail;

import android.database.Cursor;
import android.net.Uri;

/** Looks up the thumbnail row for a media uri. */
public interface CursorQuery {
    Cursor query(Uri uri);
}
