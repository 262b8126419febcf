package app.cast.tracks;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The plain playback requests of a RemoteMediaClient, by kind: 0 and 4 PLAY, 1 and 2 PAUSE,
 * 5 QUEUE_UPDATE to the next item, 6 QUEUE_UPDATE to the previous item, any other STOP.
 */
public final class ErrorMapper extends PendingRequest {
    public final int kind;

    public ErrorMapper(RemoteMediaClient client, int kind) {
        super(client);
        this.kind = kind;
    }

    @Override
    public void execute() {
        app.cast2.MediaChannel session = client.session;
        switch (kind) {
            case 0:
            case 4:
                send("PLAY", session.playTracker, true, null);
                break;
            case 1:
            case 2:
                send("PAUSE", session.pauseTracker, true, null);
                break;
            case 5:
            case 6:
                JSONObject jump = new JSONObject();
                try {
                    jump.put("jump", kind == 5 ? 1 : -1);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                send("QUEUE_UPDATE", session.jumpTracker, true, jump);
                break;
            default:
                send("STOP", session.stopTracker, true, null);
                break;
        }
    }
}
