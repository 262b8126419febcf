/*
 * Holds a target object and a float for two task interfaces. run(IMediaSession, int) picks one of
 * two MediaControllerImplBase statics by selector and passes the float, session and sequence
 * number along. run(ControllerInfo) ignores the selector and always treats the target as a
 * MediaSessionLegacyStub, so the target's type must match whichever interface the caller will use.
 */
package androidx.media3.session;

public final class o00000_2 implements MediaControllerImplBase.RemoteSessionTask, MediaSessionLegacyStub.SessionTask {

    // Selects which target method run(IMediaSession, int) dispatches to.
    public final int OooO0O0;
    public final Object OooO0OO;
    public final float OooO0Oo;

    public o00000_2(Object target, float value, int kind) {
        this.OooO0O0 = kind;
        this.OooO0OO = target;
        this.OooO0Oo = value;
    }

    @Override
    public void run(IMediaSession iMediaSession, int seq) {
        // Only selector 0 is singled out; every other value, such as 1 or 7, goes to o0000oo.
        switch (this.OooO0O0) {
            case 0:
                MediaControllerImplBase.OoooO0((MediaControllerImplBase)this.OooO0OO, this.OooO0Oo, iMediaSession, seq);
                return;
            default:
                MediaControllerImplBase.o0000oo((MediaControllerImplBase)this.OooO0OO, this.OooO0Oo, iMediaSession, seq);
        }
    }

    @Override
    public void run(MediaSession.ControllerInfo controllerInfo) {
        // This path never reads the selector, so any selector value works here as long as the
        // target is a MediaSessionLegacyStub.
        MediaSessionLegacyStub.OooOoO0((MediaSessionLegacyStub)this.OooO0OO, this.OooO0Oo, controllerInfo);
    }
}
