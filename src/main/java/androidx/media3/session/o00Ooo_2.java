/*
 * Carries one AudioAttributes value to two receivers. invoke passes it with a Player.Listener to
 * MediaControllerImplBase.o0000OOO, and run passes it with a controller callback and sequence
 * number to PlayerListener.OooO0o.
 */
package androidx.media3.session;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class o00Ooo_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask {
    public final AudioAttributes OooO0O0;

    public o00Ooo_2(AudioAttributes audioAttributes) {
        this.OooO0O0 = audioAttributes;
    }

    @Override
    public void invoke(Object obj) {
        MediaControllerImplBase.o0000OOO(this.OooO0O0, (Player.Listener) obj);
    }

    @Override
    public void run(MediaSession.ControllerCb controllerCb, int seq) {
        MediaSessionImpl.PlayerListener.OooO0o(this.OooO0O0, controllerCb, seq);
    }
}
