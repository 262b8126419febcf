/*
 * Session task holding one media item and forwarding it, with the session, controller and sequence
 * number, to one of three MediaSessionStub methods, returning that method's result unchanged.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;

public final class o00OOOO0_2 implements MediaSessionStub.SessionTask {
    // Selects which session stub call this task makes.
    public final int OooO0O0;
    public final MediaItem OooO0OO;

    public o00OOOO0_2(MediaItem mediaItem, int variant) {
        this.OooO0O0 = variant;
        this.OooO0OO = mediaItem;
    }

    @Override
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        MediaItem mediaItem = this.OooO0OO;
        // 0 calls OooooO0, 1 calls OoooOoO, and every other value, such as 2, calls o00o0O.
        switch (this.OooO0O0) {
            case 0:
                return MediaSessionStub.OooooO0(mediaItem, mediaSessionImpl, controllerInfo, seq);
            case 1:
                return MediaSessionStub.OoooOoO(mediaItem, mediaSessionImpl, controllerInfo, seq);
            default:
                return MediaSessionStub.o00o0O(mediaItem, mediaSessionImpl, controllerInfo, seq);
        }
    }
}
