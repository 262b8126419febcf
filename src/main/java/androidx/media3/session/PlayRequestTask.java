/*
 * Lets one MediaSessionImpl serve two task interfaces. Legacy callers get
 * handleMediaControllerPlayRequest for the given controller, while remote controller dispatch
 * passes the session, callback and integer to MediaSessionImpl.OooOo0o.
 */
package androidx.media3.session;

public final class PlayRequestTask implements MediaSessionImpl.RemoteControllerTask, MediaSessionLegacyStub.SessionTask {
    public final MediaSessionImpl sessionImpl;

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        this.sessionImpl.handleMediaControllerPlayRequest(controllerInfo);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.OooOo0o(this.sessionImpl, controllerCb, i);
    }

    public PlayRequestTask(MediaSessionImpl mediaSessionImpl) {
        this.sessionImpl = mediaSessionImpl;
    }
}
