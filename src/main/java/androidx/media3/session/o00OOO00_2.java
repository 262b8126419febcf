/*
 * Session task that forwards its captured string to one of two MediaSessionStub methods and
 * returns that method's result unchanged. It also passes the session cast to
 * MediaLibrarySessionImpl, the controller and the sequence number.
 */
package androidx.media3.session;

public final class o00OOO00_2 implements MediaSessionStub.SessionTask {
    // Selects which session stub call this task makes.
    public final int OooO0O0;
    public final String OooO0OO;

    public o00OOO00_2(String str, int variant) {
        this.OooO0O0 = variant;
        this.OooO0OO = str;
    }

    @Override
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        // Variant 0 calls OoooooO; any other value, such as 1, calls o00000O0.
        switch (this.OooO0O0) {
            case 0:
                return MediaSessionStub.OoooooO(this.OooO0OO, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, seq);
            default:
                return MediaSessionStub.o00000O0(this.OooO0OO, (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, seq);
        }
    }
}
