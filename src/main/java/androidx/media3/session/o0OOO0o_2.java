/*
 * Carries one PlaybackParameters value to three kinds of receiver. accept forwards it with a
 * player wrapper to MediaSessionStub.o0OO00O, invoke forwards it with a Player.Listener to one of
 * two controller methods, and run forwards it with a controller callback to
 * PlayerListener.OooO0oo. Only invoke depends on the variant.
 */
package androidx.media3.session;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class o0OOO0o_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer {
    // Selects which controller call the listener event makes.
    public final int OooO0O0;
    public final PlaybackParameters OooO0OO;

    public o0OOO0o_2(int variant, PlaybackParameters playbackParameters) {
        this.OooO0O0 = variant;
        this.OooO0OO = playbackParameters;
    }

    @Override
    public final void accept(Object obj) {
        MediaSessionStub.o0OO00O(this.OooO0OO, (PlayerWrapper) obj);
    }

    @Override
    public final void invoke(Object obj) {
        // 0 selects Oooo0o0 and any other value selects OoooOo0.
        switch (this.OooO0O0) {
            case 0:
                MediaControllerImplBase.Oooo0o0(this.OooO0OO, (Player.Listener) obj);
                return;
            default:
                MediaControllerImplBase.OoooOo0(this.OooO0OO, (Player.Listener) obj);
                return;
        }
    }

    @Override
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        MediaSessionImpl.PlayerListener.OooO0oo(this.OooO0OO, controllerCb, seq);
    }
}
