package androidx.media3.session;

import androidx.media3.common.MediaItem;

// The captured object is a MediaItem when run as a session task and a MediaControllerImplBase when run as a remote session task.
public final class o0Oo0oo_2 implements MediaControllerImplBase.RemoteSessionTask, MediaSessionStub.SessionTask {
    public final Object OooO0OO;
    public final long OooO0O0;

    /**
     * The long is forwarded unchanged on both paths. The target's type must match the run that is
     * used.
     */
    public o0Oo0oo_2(Object target, long value) {
        this.OooO0OO = target;
        this.OooO0O0 = value;
    }

    @Override
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        // This path needs a MediaItem as the target. A controller target throws ClassCastException
        // here.
        return MediaSessionStub.OoooO0((MediaItem) this.OooO0OO, this.OooO0O0, mediaSessionImpl, controllerInfo, seq);
    }

    @Override
    public final void run(IMediaSession iMediaSession, int seq) {
        // This path needs a MediaControllerImplBase as the target. A MediaItem target throws
        // ClassCastException here.
        MediaControllerImplBase.o00000OO((MediaControllerImplBase) this.OooO0OO, this.OooO0O0, iMediaSession, seq);
    }
}
