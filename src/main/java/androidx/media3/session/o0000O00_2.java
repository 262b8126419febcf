/*
 * Binds a boolean to three callback roles: a Consumer of PlayerWrapper, a ListenerSet event for
 * Player.Listener, and a per-controller remote task. accept and run each branch on the shared
 * selector, but with different value sets, while invoke ignores it. Each path forwards the same
 * boolean to a static method on MediaSessionStub, MediaControllerImplBase or
 * MediaSessionImpl.PlayerListener.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class o0000O00_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer {

    // Selects which target method accept() and run() dispatch to.
    public final int OooO0O0;
    public final boolean OooO0OO;

    public o0000O00_2(boolean flag, int kind) {
        this.OooO0O0 = kind;
        this.OooO0OO = flag;
    }

    @Override
    public void accept(Object object) {
        // 4 and 5 have their own targets; any other value, including the 1 and 2 that matter to
        // run, falls to oo000o.
        int kind = this.OooO0O0;
        if (kind != 4) {
            if (kind != 5) {
                MediaSessionStub.oo000o(this.OooO0OO, (PlayerWrapper)object);
                return;
            }
            MediaSessionStub.Oooo0oo(this.OooO0OO, (PlayerWrapper)object);
            return;
        }
        MediaSessionStub.oo0o0Oo(this.OooO0OO, (PlayerWrapper)object);
    }

    @Override
    public void invoke(Object listener) {
        // The selector plays no part here; every instance forwards its boolean to the same method.
        MediaControllerImplBase.OooO0O0(this.OooO0OO, (Player.Listener)listener);
    }

    @Override
    public void run(MediaSession.ControllerCb controllerCb, int seq) {
        // 1 and 2 have their own targets and all other values go to OooOo0o, so an instance built
        // with kind 4 reaches oo0o0Oo in accept but OooOo0o in run.
        int kind = this.OooO0O0;
        if (kind != 1) {
            if (kind != 2) {
                MediaSessionImpl.PlayerListener.OooOo0o(this.OooO0OO, controllerCb, seq);
                return;
            }
            MediaSessionImpl.PlayerListener.OooOOO(this.OooO0OO, controllerCb, seq);
            return;
        }
        MediaSessionImpl.PlayerListener.OooOOOo(this.OooO0OO, controllerCb, seq);
    }
}
