/*
 * Wraps another SessionTask and, when run, passes it to a static MediaSessionStub method along
 * with the session, controller info and int, returning whatever that method returns.
 */
package androidx.media3.session;

// Wraps a session task; OooO0O0 picks the MediaSessionStub method to forward to.
public final class o0oOOo implements MediaSessionStub.SessionTask {
    public final int OooO0O0;
    public final MediaSessionStub.SessionTask OooO0OO;

    public o0oOOo(MediaSessionStub.SessionTask task, int i) {
        OooO0O0 = i;
        OooO0OO = task;
    }

    @Override
    public final Object run(MediaSessionImpl impl, MediaSession.ControllerInfo info, int i) {
        switch (OooO0O0) {
            case 0:
                // For selector 0 the session must be a MediaLibrarySessionImpl; any other
                // MediaSessionImpl makes this cast throw ClassCastException.
                return MediaSessionStub.Oooooo(OooO0OO, (MediaLibrarySessionImpl) impl, info, i);
            default:
                return MediaSessionStub.o00000OO(OooO0OO, impl, info, i);
        }
    }
}
