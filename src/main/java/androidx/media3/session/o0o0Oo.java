/*
 * Adapts a one-argument Consumer callback into a static MediaSessionStub call that also takes the
 * captured controller info and int, so the future object is the only value supplied at call time.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

// Consumer shared by two call sites; OooO0O0 picks the MediaSessionStub method to forward to.
public final class o0o0Oo implements Consumer {
    public final int OooO0O0;
    public final MediaSession.ControllerInfo OooO0OO;
    public final int OooO0Oo;

    /**
     * The selector is the last argument, while the int passed on is the middle one; for example,
     * new o0o0Oo(info, 5, 0) calls Oooo0 with 5.
     */
    public o0o0Oo(MediaSession.ControllerInfo info, int i, int i1) {
        OooO0O0 = i1;
        OooO0OO = info;
        OooO0Oo = i;
    }

    @Override
    public final void accept(Object o) {
        switch (OooO0O0) {
            case 0:
                {
                    int i = OooO0Oo;
                    // A non-null object of another type throws ClassCastException here, before
                    // anything is forwarded.
                    com.google.common.util.concurrent.o00oO0o_2 future = (com.google.common.util.concurrent.o00oO0o_2) o;
                    MediaSessionStub.Oooo0(OooO0OO, i, future);
                    return;
                }
            default:
                {
                    int i = OooO0Oo;
                    com.google.common.util.concurrent.o00oO0o_2 future = (com.google.common.util.concurrent.o00oO0o_2) o;
                    MediaSessionStub.o000000O(OooO0OO, i, future);
                    return;
                }
        }
    }
}
