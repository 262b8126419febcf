/*
 * Carries one MediaMetadata value to three kinds of receiver. accept passes it with a player
 * wrapper to MediaSessionStub.OooOoo, invoke passes it with a Player.Listener to
 * MediaControllerImplBase.oo0o0Oo, and run passes it to one of two PlayerListener methods. Only
 * run looks at the variant.
 */
package androidx.media3.session;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class o0OO00O_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer {
    // Selects which player listener call the remote controller task makes.
    public final int OooO0O0;
    public final MediaMetadata OooO0OO;

    public o0OO00O_2(int variant, MediaMetadata mediaMetadata) {
        this.OooO0O0 = variant;
        this.OooO0OO = mediaMetadata;
    }

    @Override
    public final void accept(Object obj) {
        MediaSessionStub.OooOoo(this.OooO0OO, (PlayerWrapper) obj);
    }

    @Override
    public final void invoke(Object obj) {
        MediaControllerImplBase.oo0o0Oo(this.OooO0OO, (Player.Listener) obj);
    }

    @Override
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        // 1 selects OooO0oO; 0 and any other value select OooOo0O.
        switch (this.OooO0O0) {
            case 1:
                MediaSessionImpl.PlayerListener.OooO0oO(this.OooO0OO, controllerCb, seq);
                return;
            default:
                MediaSessionImpl.PlayerListener.OooOo0O(this.OooO0OO, controllerCb, seq);
                return;
        }
    }
}
