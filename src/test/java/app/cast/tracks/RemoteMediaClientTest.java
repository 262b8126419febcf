package app.cast.tracks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.api.internal.BasePendingResult;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Media status in, control messages out, as the cast channel would carry them (no device). */
@RunWith(RobolectricTestRunner.class)
public class RemoteMediaClientTest {
    final List<JSONObject> sent = new ArrayList<>();

    /** A client whose channel keeps the messages it is asked to send. */
    public static RemoteMediaClient client(List<JSONObject> sent) {
        RemoteMediaClient client = new RemoteMediaClient(new app.cast2.MediaChannel());
        client.setChannel((namespace, message) -> {
            try {
                sent.add(new JSONObject(message));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        return client;
    }

    public static String msg(String json) {
        return json.replace('\'', '"');
    }

    @Test
    public void statusMessageGivesStateAndControlsGoOutOnChannel() throws Exception {
        RemoteMediaClient client = client(sent);
        client.onMessageReceived(msg("{'type':'MEDIA_STATUS','status':[{'mediaSessionId':7,'playerState':'PLAYING',"
                + "'currentItemId':2,'media':{'contentId':'v','streamType':'BUFFERED','duration':60},"
                + "'items':[{'itemId':1},{'itemId':2},{'itemId':3}]}]}"));
        assertEquals(2, client.getPlayerState());
        assertTrue(client.isPlaying());
        assertEquals(60000L, client.getStreamDuration());
        assertEquals(3, client.getMediaStatus().OooOOo.size());

        // Playing: toggling pauses the media session the status named.
        client.togglePlayback();
        JSONObject pause = sent.get(sent.size() - 1);
        assertEquals("PAUSE", pause.getString("type"));
        assertEquals(7, pause.getLong("mediaSessionId"));

        BasePendingResult seek = client.seek(2500);
        JSONObject seekMsg = sent.get(sent.size() - 1);
        assertEquals("SEEK", seekMsg.getString("type"));
        assertEquals(2.5, seekMsg.getDouble("currentTime"), 0.0);
        assertFalse(seek.isReady());

        // The receiver's status answering the seek's request id completes it and is merged in.
        client.onMessageReceived(msg("{'type':'MEDIA_STATUS','requestId':" + seekMsg.getLong("requestId")
                + ",'status':[{'mediaSessionId':7,'playerState':'PAUSED','currentTime':2.5}]}"));
        assertTrue(seek.isReady());
        assertEquals(0, ((MediaChannelResult) seek.getResult()).status.OooO0OO);
        assertEquals(3, client.getPlayerState());
        assertEquals(2500L, client.getSessionPosition());
    }

    /** Repeat off: the first item has a next and no previous one, the last the other way round. */
    @Test
    public void previousAndNextFollowTheCurrentItemsPlaceInTheQueue() throws Exception {
        RemoteMediaClient client = client(sent);
        String status = "{'type':'MEDIA_STATUS','status':[{'mediaSessionId':7,'playerState':'PLAYING','currentItemId':%d,"
                + "'supportedMediaCommands':%d,'items':%s}]}";
        String threeItems = "[{'itemId':1},{'itemId':2},{'itemId':3}]";
        client.onMessageReceived(msg(String.format(status, 1, 0, threeItems)));
        assertFalse(client.hasPreviousItem());
        assertTrue(client.hasNextItem());
        client.onMessageReceived(msg(String.format(status, 3, 0, threeItems)));
        assertTrue(client.hasPreviousItem());
        assertFalse(client.hasNextItem());
        // A receiver that offers QUEUE_NEXT (64) alone allows a next item, not a previous one.
        client.onMessageReceived(msg(String.format(status, 1, 64, "[{'itemId':1}]")));
        assertFalse(client.hasPreviousItem());
        assertTrue(client.hasNextItem());
    }

    static int code(BasePendingResult result) {
        return ((MediaChannelResult) result.getResult()).status.OooO0OO;
    }

    @Test
    public void seekFailsWithoutSessionOrChannelAndReceiverErrorsAnswerIt() throws Exception {
        RemoteMediaClient client = client(sent);
        // No media status yet: nothing is sent and the request fails with 2100.
        assertEquals(2100, code(client.seek(1000)));
        assertTrue(sent.isEmpty());
        // No channel: the already-cancelled result (17).
        assertEquals(17, code(new RemoteMediaClient(new app.cast2.MediaChannel()).seek(1000)));

        client.onMessageReceived(msg("{'type':'MEDIA_STATUS','status':[{'mediaSessionId':7,'playerState':'PLAYING'}]}"));
        BasePendingResult seek = client.seek(1000);
        long id = sent.get(sent.size() - 1).getLong("requestId");
        client.onMessageReceived(msg("{'type':'INVALID_REQUEST','requestId':" + id + "}"));
        assertEquals(2001, code(seek));
    }
}
