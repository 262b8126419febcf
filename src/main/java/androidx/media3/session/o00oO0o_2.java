/*
 * Remote session task that forwards a captured controller and list, with the session binder and
 * sequence number, to one of two MediaControllerImplBase methods.
 */
package androidx.media3.session;

import java.util.List;

public final class o00oO0o_2 implements MediaControllerImplBase.RemoteSessionTask {
    // Selects which controller call this task makes.
    public final int OooO0O0;
    public final MediaControllerImplBase OooO0OO;
    public final List OooO0Oo;

    /**
     * The constructor takes the list before the controller, while both static calls take the
     * controller first.
     */
    public o00oO0o_2(int variant, List list, MediaControllerImplBase mediaControllerImplBase) {
        this.OooO0O0 = variant;
        this.OooO0OO = mediaControllerImplBase;
        this.OooO0Oo = list;
    }

    @Override
    public final void run(IMediaSession iMediaSession, int seq) {
        List list = this.OooO0Oo;
        MediaControllerImplBase mediaControllerImplBase = this.OooO0OO;
        // 0 calls Oooo0; any other value calls OooOOOo.
        switch (this.OooO0O0) {
            case 0:
                MediaControllerImplBase.Oooo0(mediaControllerImplBase, list, iMediaSession, seq);
                return;
            default:
                MediaControllerImplBase.OooOOOo(mediaControllerImplBase, list, iMediaSession, seq);
                return;
        }
    }
}
