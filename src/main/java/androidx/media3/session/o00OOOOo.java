/*
 * Session task that forwards its captured item collection, with the session, controller and
 * sequence number, to one of two MediaSessionStub methods chosen by the variant.
 */
package androidx.media3.session;

import java.util.List;

public final class o00OOOOo implements MediaSessionStub.SessionTask {
    // Selects which session stub call this task makes.
    public final int OooO0O0;
    public final List OooO0OO;

    public o00OOOOo(int variant, o00oOoo.o00O0O00_2 items) {
        this.OooO0O0 = variant;
        this.OooO0OO = items;
    }

    @Override
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int seq) {
        switch (this.OooO0O0) {
            case 0:
                // The field is declared as List but is cast back to the constructor's parameter
                // type before each call. Variant 0 picks o000oOoO; any other value picks OooooOO.
                return MediaSessionStub.o000oOoO((o00oOoo.o00O0O00_2) this.OooO0OO, mediaSessionImpl, controllerInfo, seq);
            default:
                return MediaSessionStub.OooooOO((o00oOoo.o00O0O00_2) this.OooO0OO, mediaSessionImpl, controllerInfo, seq);
        }
    }
}
