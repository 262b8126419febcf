package app.cast.tracks;

import app.cast.SeekRequest;

import org.json.JSONException;
import org.json.JSONObject;

/** A SEEK request: the position goes out in seconds, with PLAYBACK_START when it should resume. */
public final class SeekTask extends PendingRequest {
    public final SeekRequest request;
    public final int kind;

    public SeekTask(RemoteMediaClient client, SeekRequest request, int kind) {
        super(client);
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void execute() {
        JSONObject fields = new JSONObject();
        try {
            fields.put("currentTime", request.position / 1000.0);
            if (request.resume) {
                fields.put("resumeState", "PLAYBACK_START");
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        send("SEEK", client.session.seekTracker, true, fields);
    }
}
