package app.cast.ui;

import static app.cast.tracks.RemoteMediaClientTest.msg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.cast.session.CastContext;
import app.cast.session.CustomViewHolder;
import app.cast.session.ToStringUtil;
import app.cast.tracks.RemoteMediaClient;
import app.cast.tracks.RemoteMediaClientTest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UiMediaControllerTest {

    @After
    public void clearContext() {
        CastContext.instance = null;
    }

    @Test
    public void pauseViewFollowsSessionStateAndClickPauses() throws Exception {
        List<JSONObject> sent = new ArrayList<>();
        RemoteMediaClient client = RemoteMediaClientTest.client(sent);
        ToStringUtil session = new ToStringUtil(null, client);
        session.connected = true;
        CustomViewHolder sessions = new CustomViewHolder();
        sessions.currentSession = session;
        CastContext.instance = new CastContext(null, sessions);

        Activity activity = Robolectric.buildActivity(Activity.class).get();
        UiMediaController controller = new UiMediaController(activity);
        assertSame(client, controller.getRemoteMediaClient());
        ImageView view = new ImageView(activity);
        Drawable play = new ColorDrawable(1);
        Drawable pause = new ColorDrawable(2);
        controller.bindPauseController(view, play, pause, null, null, false);
        assertFalse(view.isEnabled());

        client.onMessageReceived(msg("{'type':'MEDIA_STATUS','status':[{'mediaSessionId':3,'playerState':'PLAYING'}]}"));
        assertTrue(view.isEnabled());
        assertSame(pause, view.getDrawable());

        view.performClick();
        assertEquals("PAUSE", sent.get(sent.size() - 1).getString("type"));

        client.onMessageReceived(msg("{'type':'MEDIA_STATUS','status':[{'mediaSessionId':3,'playerState':'PAUSED'}]}"));
        assertSame(play, view.getDrawable());

        // The session ending unbinds the client and disables the view.
        controller.onSessionEnded(session, 0);
        assertFalse(view.isEnabled());
        assertFalse(client.callbacks.contains(controller));
    }
}
