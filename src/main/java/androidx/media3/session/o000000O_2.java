/*
 * Wraps a PlaybackException so it can be delivered to player listeners through a ListenerSet, or
 * to each controller callback as a task. invoke routes by tag between controller-side targets,
 * while run always uses one session-side target.
 */
package androidx.media3.session;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class o000000O_2 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask {
    public final int OooO0O0;
    public final PlaybackException OooO0OO;

    /**
     * Here the tag is the first parameter, followed by the exception.
     */
    public o000000O_2(int i, PlaybackException playbackException) {
        this.OooO0O0 = i;
        this.OooO0OO = playbackException;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Tags 0 and 1 go to the two base controller targets, 2 goes to one legacy target, and any
        // other tag goes to the other legacy target.
        switch (this.OooO0O0) {
            case 0:
                MediaControllerImplBase.Oooo0OO(this.OooO0OO, (Player.Listener) obj);
                return;
            case 1:
                MediaControllerImplBase.Oooo00O(this.OooO0OO, (Player.Listener) obj);
                return;
            case 2:
                MediaControllerImplLegacy.OooOOOo(this.OooO0OO, (Player.Listener) obj);
                return;
            default:
                MediaControllerImplLegacy.OooOO0O(this.OooO0OO, (Player.Listener) obj);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        // Ignores the tag. The stored exception goes first, then the callback and int supplied by
        // the caller.
        MediaSessionImpl.PlayerListener.OooO0Oo(this.OooO0OO, controllerCb, i);
    }
}
