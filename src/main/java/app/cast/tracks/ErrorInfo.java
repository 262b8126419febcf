package app.cast.tracks;

/**
 * Kind 0: asks for the queue's item ids (QUEUE_GET_ITEM_IDS), answered by a QUEUE_ITEM_IDS
 * message. Kind 1: asks for the media status (GET_STATUS).
 */
public final class ErrorInfo extends PendingRequest {
    public final int kind;

    public ErrorInfo(RemoteMediaClient client) {
        this(client, 0);
    }

    public ErrorInfo(RemoteMediaClient client, int kind) {
        super(client);
        this.kind = kind;
    }

    @Override
    public void execute() {
        if (kind == 0) {
            send("QUEUE_GET_ITEM_IDS", client.session.muteTracker, true, null);
        } else {
            send("GET_STATUS", client.session.statusRequestTracker, false, null);
        }
    }
}
