package app.cast.tracks;

import api.connection.ResultCallback;
import api.connection.ResultWithStatus;

/** Answer to a MediaQueue fetch: the fetch is no longer pending. */
public final class QueuedTask implements ResultCallback {
    public final MediaQueue queue;
    public final int kind;

    public QueuedTask(MediaQueue queue, int kind) {
        this.queue = queue;
        this.kind = kind;
    }

    @Override
    public void onResult(ResultWithStatus result) {
        if (kind == 0) {
            queue.pendingFetch = null;
        } else {
            queue.pendingUpdate = null;
        }
    }
}
