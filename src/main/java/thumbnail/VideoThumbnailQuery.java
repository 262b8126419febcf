/*
 * Looks up the thumbnail file path of a video in the MediaStore. The video id is taken from the
 * last path segment of the given URI.
 */
package thumbnail;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class VideoThumbnailQuery implements CursorQuery {

    public static final String[] PROJECTION = {MediaStore.Video.Thumbnails.DATA};

    public final ContentResolver resolver;

    public VideoThumbnailQuery(ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public Cursor query(Uri uri) {
        // For a URI ending in /video/media/42, the id is "42".
        final String videoId = uri.getLastPathSegment();
        final String selection = MediaStore.Video.Thumbnails.KIND + " = 1 AND " +
                MediaStore.Video.Thumbnails.VIDEO_ID + " = ?";
        // The id is passed as a bound selection argument instead of being concatenated into the
        // query. The caller owns the returned cursor and must close it.
        return resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION,
                selection, new String[]{videoId}, null);
    }
}
