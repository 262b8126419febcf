package app.cast.tracks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** An EDIT_TRACKS_INFO request that sets the active track ids. */
public final class MediaRequest extends PendingRequest {
    public final long[] trackIds;
    public final int kind;

    public MediaRequest(RemoteMediaClient client, long[] trackIds, int kind) {
        super(client);
        this.trackIds = trackIds;
        this.kind = kind;
    }

    @Override
    public void execute() {
        JSONObject fields = new JSONObject();
        try {
            JSONArray ids = new JSONArray();
            for (long id : trackIds) {
                ids.put(id);
            }
            fields.put("activeTrackIds", ids);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        send("EDIT_TRACKS_INFO", client.session.editTracksTracker, true, fields);
    }
}
