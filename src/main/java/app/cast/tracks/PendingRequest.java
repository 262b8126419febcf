package app.cast.tracks;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import app.cast2.MediaParseResult;
import app.cast2.MissingStatusException;
import app.cast2.RequestTracker;

import org.json.JSONException;
import org.json.JSONObject;
import app.cast2.RequestCallback;

/**
 * A media request of a RemoteMediaClient: execute sends it on the client's media channel, and
 * the request tracker's answer becomes this result.
 */
public abstract class PendingRequest extends BasePendingResult<MediaChannelResult> {
    public final RemoteMediaClient client;
    public final RequestCallback callback = new RequestCallback() {
        @Override
        public void onRequestReplaced(long requestId) {
            setResult(createFailedResult(new Status(2103, null)));
        }

        @Override
        public void onRequestResult(long requestId, int statusCode, MediaParseResult result) {
            setResult(new MediaChannelResult(new Status(statusCode, null), 0));
        }
    };

    public PendingRequest(RemoteMediaClient client) {
        this.client = client;
    }

    public abstract void execute();

    /**
     * Sends one media message of this type on the client's media channel and lets tracker answer
     * it. With withSession the current media session id is added; without a media status that
     * fails.
     */
    public final void send(String type, RequestTracker tracker, boolean withSession, JSONObject fields) {
        app.cast2.MediaChannel session = client.session;
        long requestId = session.nextRequestId();
        JSONObject message = fields != null ? fields : new JSONObject();
        try {
            message.put("requestId", requestId);
            message.put("type", type);
            if (withSession) {
                message.put("mediaSessionId", session.getMediaSessionId());
            } else if (session.mediaStatus != null) {
                message.put("mediaSessionId", session.mediaStatus.OooO0OO);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        } catch (MissingStatusException e) {
            throw new IllegalStateException("No current media session", e);
        }
        session.sendMessage(requestId, message.toString());
        tracker.startRequest(requestId, callback);
    }

    @Override
    public MediaChannelResult createFailedResult(Status status) {
        return new MediaChannelResult(status, 1);
    }
}
