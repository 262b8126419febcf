/*
 * Immutable bundle of the items, the cursor query, the result sink and the content resolver used
 * together for one thumbnail request.
 */
package thumbnail;

import android.content.ContentResolver;

import java.util.ArrayList;
import java.util.List;

import bitmap.pool.ConnectionParams;
import bitmap.pool.ResultSink;

public final class ThumbnailRequest {

    public final CursorQuery query;
    public final ResultSink loader;
    public final ContentResolver resolver;
    public final List items;

    /**
     * The loader is declared as ConnectionParams but stored as a ResultSink, so this only compiles
     * while ConnectionParams is assignable to ResultSink.
     */
    public ThumbnailRequest(ArrayList items, CursorQuery query, ConnectionParams loader,
                            ContentResolver resolver) {
        this.query = query;
        this.loader = loader;
        this.resolver = resolver;
        // The items list is kept by reference, not copied.
        this.items = items;
    }
}
