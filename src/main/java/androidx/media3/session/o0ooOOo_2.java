/*
 * Binds a controller and a Surface to a RemoteSessionTask, so the later run call only supplies the
 * IMediaSession and int, which are forwarded with the bound pair to a static
 * MediaControllerImplBase method.
 */
package androidx.media3.session;

import android.view.Surface;

// Remote session task carrying a surface; OooO0O0 picks the MediaControllerImplBase method to forward to.
public final class o0ooOOo_2 implements MediaControllerImplBase.RemoteSessionTask {
    public final int OooO0O0;
    public final MediaControllerImplBase OooO0OO;
    public final Surface OooO0Oo;

    /**
     * The selector is the last constructor argument: 0 routes to o0OO00O and every other value to
     * OooO0Oo.
     */
    public o0ooOOo_2(MediaControllerImplBase base, Surface surface, int i) {
        OooO0O0 = i;
        OooO0OO = base;
        OooO0Oo = surface;
    }

    @Override
    public final void run(IMediaSession session, int i) {
        switch (OooO0O0) {
            case 0:
                MediaControllerImplBase.o0OO00O(OooO0OO, OooO0Oo, session, i);
                return;
            default:
                MediaControllerImplBase.OooO0Oo(OooO0OO, OooO0Oo, session, i);
                return;
        }
    }
}
