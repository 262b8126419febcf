/*
 * Pairs a MediaControllerImplBase with a boolean for use as a Player.Listener event or as a remote
 * session task. The same selector is read with different mappings in the two methods: invoke
 * splits 0 from all other values, while run splits 1, 2 and the rest. So kind 0 reaches OoooooO in
 * invoke and OooO in run, and kind 1 reaches OooO0o0 and ooOO.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class o0000Ooo_2 implements ListenerSet.Event, MediaControllerImplBase.RemoteSessionTask {

    // Selects which target method invoke() and run() dispatch to.
    public final int OooO0O0;
    public final MediaControllerImplBase OooO0OO;
    public final boolean OooO0Oo;

    public o0000Ooo_2(MediaControllerImplBase mediaControllerImplBase, boolean flag, int kind) {
        this.OooO0O0 = kind;
        this.OooO0OO = mediaControllerImplBase;
        this.OooO0Oo = flag;
    }

    @Override
    public void invoke(Object listener) {
        // Both branches assign the same controller; only the static target changes.
        MediaControllerImplBase mediaControllerImplBase;
        if (this.OooO0O0 != 0) {
            mediaControllerImplBase = this.OooO0OO;
            MediaControllerImplBase.OooO0o0(mediaControllerImplBase, this.OooO0Oo, (Player.Listener)listener);
        } else {
            mediaControllerImplBase = this.OooO0OO;
            MediaControllerImplBase.OoooooO(mediaControllerImplBase, this.OooO0Oo, (Player.Listener)listener);
        }
    }

    @Override
    public void run(IMediaSession iMediaSession, int seq) {
        // Selectors other than 1 and 2, such as 0 or 3, go to OooO.
        int kind = this.OooO0O0;
        if (kind != 1) {
            if (kind != 2) {
                MediaControllerImplBase.OooO(this.OooO0OO, this.OooO0Oo, iMediaSession, seq);
                return;
            }
            MediaControllerImplBase.Ooooo00(this.OooO0OO, this.OooO0Oo, iMediaSession, seq);
            return;
        }
        MediaControllerImplBase.ooOO(this.OooO0OO, this.OooO0Oo, iMediaSession, seq);
    }
}
