/*
 * Binds a controller and a MediaItem to a RemoteSessionTask, so the later run call supplies only
 * the IMediaSession and int, which are passed with the bound pair to a static
 * MediaControllerImplBase method.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;

// Remote session task carrying a media item; OooO0O0 picks the MediaControllerImplBase method to forward to.
public final class oo0o0Oo_2 implements MediaControllerImplBase.RemoteSessionTask {
    public final int OooO0O0;
    public final MediaControllerImplBase OooO0OO;
    public final MediaItem OooO0Oo;

    /**
     * Selector 0 calls o0000o and every other value calls OooOooO, both with the same arguments.
     */
    public oo0o0Oo_2(MediaControllerImplBase base, MediaItem item, int i) {
        OooO0O0 = i;
        OooO0OO = base;
        OooO0Oo = item;
    }

    @Override
    public final void run(IMediaSession session, int i) {
        switch (OooO0O0) {
            case 0:
                MediaControllerImplBase.o0000o(OooO0OO, OooO0Oo, session, i);
                return;
            default:
                MediaControllerImplBase.OooOooO(OooO0OO, OooO0Oo, session, i);
                return;
        }
    }
}
