/*
 * Base for per-view Cast UI callbacks: attachSession caches the session's media client, or null,
 * detachSession clears it, and the update hooks do nothing unless overridden.
 */
package app.cast.ui;

import app.cast.session.ToStringUtil;

import app.cast.tracks.RemoteMediaClient;

public abstract class MediaUiListener
{
    public RemoteMediaClient remoteMediaClient;

    public void onStatusUpdated()
    {
    }

    public void onSessionEnding()
    {
    }

    public void attachSession(ToStringUtil castSession)
    {
        remoteMediaClient = castSession != null ? castSession.getRemoteMediaClient() : null;
    }

    public void detachSession()
    {
        remoteMediaClient = null;
    }
}
