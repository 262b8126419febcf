/*
 * Binds a float to a PlayerWrapper Consumer, a Player.Listener event and a per-controller task.
 * Only accept reads the selector: 2 goes to MediaSessionStub.OooOooo and anything else to o0OOO0o.
 * invoke and run always use their single target and pass the float along unchanged.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class o0000OO0 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer {

    // Selects which target method accept() dispatches to.
    public final int OooO0O0;
    public final float OooO0OO;

    /**
     * The parameters arrive as (value, kind), the reverse of how the fields are declared.
     */
    public o0000OO0(float value, int kind) {
        this.OooO0O0 = kind;
        this.OooO0OO = value;
    }

    @Override
    public void accept(Object object) {
        int kind = this.OooO0O0;
        if (kind != 2) {
            // Covers every selector except 2, for example 0, 1 or 3.
            MediaSessionStub.o0OOO0o(this.OooO0OO, (PlayerWrapper)object);
            return;
        }
        MediaSessionStub.OooOooo(this.OooO0OO, (PlayerWrapper)object);
    }

    @Override
    public void invoke(Object listener) {
        MediaControllerImplBase.o0000Oo(this.OooO0OO, (Player.Listener)listener);
    }

    @Override
    public void run(MediaSession.ControllerCb controllerCb, int seq) {
        // The float is passed with the controller callback and sequence number; the selector is
        // ignored.
        MediaSessionImpl.PlayerListener.OooOOo(this.OooO0OO, controllerCb, seq);
    }
}
