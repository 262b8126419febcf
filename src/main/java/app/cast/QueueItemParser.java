package app.cast;

import com.google.android.gms.cast.MediaQueueItem;

import org.json.JSONObject;

/** Reads one queue item from an entry of a QUEUE_ITEMS message. */
public final class QueueItemParser {
    private final JSONObject json;

    public QueueItemParser(JSONObject json) {
        this.json = json;
    }

    public MediaQueueItem parse() {
        return new MediaQueueItem(json);
    }
}
