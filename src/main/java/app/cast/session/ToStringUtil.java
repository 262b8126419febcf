package app.cast.session;

import java.io.IOException;

import app.cast.CastClient;
import app.cast.tracks.RemoteMediaClient;

/**
 * A cast session: its device client, the RemoteMediaClient of its media channel and the remote
 * listener told about connection changes.
 */
public class ToStringUtil extends ConnectionRecord {
    public CastClient castClient;
    public RemoteMediaClient remoteMediaClient;
    public SessionListener listener;
    public boolean connected;

    public ToStringUtil(CastClient castClient, RemoteMediaClient remoteMediaClient) {
        this.castClient = castClient;
        this.remoteMediaClient = remoteMediaClient;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    /**
     * The outcome of a call made on the session (launchApplication, ...): the session counts as
     * connected once the call succeeded.
     */
    public static void reportResult(ToStringUtil session, String operation, app.tasks.PendingTask task) {
        session.connected = task.isSuccessful();
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }

    /** Asks the receiver to mute or unmute; needs a connected device client. */
    public void setMute(boolean mute) throws IOException {
        CastClient client = castClient;
        if (client == null || !client.isConnected()) {
            throw new IOException("Not connected to device");
        }
        client.muted = mute;
    }
}
