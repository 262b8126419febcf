/*
 * Carries one payload and hands it to static session methods through two run overloads, which are
 * told apart only by their parameter types.
 */
package androidx.media3.session;

// Serves both as controller task and session task; OooO0O0 only affects the controller task.
public final class oo0o0O0_2 implements MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask {
    public final int OooO0O0;
    public final o00oOoo.o00O0O00_2 OooO0OO;

    public oo0o0O0_2(int i, o00oOoo.o00O0O00_2 payload) {
        OooO0O0 = i;
        OooO0OO = payload;
    }

    /**
     * This overload ignores OooO0O0 and always forwards to MediaSessionStub.o00O0O, returning its
     * result unchanged.
     */
    @Override
    public Object run(MediaSessionImpl impl, MediaSession.ControllerInfo info, int i) {
        return MediaSessionStub.o00O0O(OooO0OO, impl, info, i);
    }

    @Override
    public void run(MediaSession.ControllerCb cb, int i) {
        switch (OooO0O0) {
            case 0:
                MediaSessionImpl.OooOoOO(OooO0OO, cb, i);
                return;
            default:
                MediaSessionImpl.OooO00o(OooO0OO, cb, i);
                return;
        }
    }
}
