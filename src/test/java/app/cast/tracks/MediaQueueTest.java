package app.cast.tracks;

import static app.cast.tracks.RemoteMediaClientTest.msg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MediaQueueTest {

    @Test
    public void queueFetchesIdsOnNewSessionAndFollowsQueueChanges() throws Exception {
        List<JSONObject> sent = new ArrayList<>();
        RemoteMediaClient client = RemoteMediaClientTest.client(sent);
        MediaQueue queue = client.progressUpdater;
        client.onMessageReceived(msg("{'type':'MEDIA_STATUS','status':[{'mediaSessionId':7,'playerState':'PLAYING'}]}"));
        // A new media session makes the queue ask for its item ids.
        JSONObject fetch = sent.get(sent.size() - 1);
        assertEquals("QUEUE_GET_ITEM_IDS", fetch.getString("type"));

        client.onMessageReceived(msg("{'type':'QUEUE_ITEM_IDS','requestId':" + fetch.getLong("requestId")
                + ",'itemIds':[1,2,3]}"));
        assertEquals(Arrays.asList(1, 2, 3), queue.itemIds);
        assertNull(queue.pendingFetch);

        client.onMessageReceived(msg("{'type':'QUEUE_CHANGE','changeType':'INSERT','itemIds':[4],'insertBefore':2,'sequenceNumber':5}"));
        assertEquals(Arrays.asList(1, 4, 2, 3), queue.itemIds);
        client.onMessageReceived(msg("{'type':'QUEUE_CHANGE','changeType':'REMOVE','itemIds':[1],'sequenceNumber':6}"));
        assertEquals(Arrays.asList(4, 2, 3), queue.itemIds);
        assertEquals(2, queue.itemIndexById.get(3, -1));
        assertEquals(6, client.session.sequenceNumber);
    }
}
