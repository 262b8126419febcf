/*
 * Used as a ListenerSet event. Each invocation casts the listener to Player.Listener and passes
 * it, with the stored PlayerInfo and Integer, to one of three static MediaControllerImplBase
 * methods chosen by type.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PlayerInfoListenerEvent implements ListenerSet.Event {
    // Selects which controller callback this event dispatches to.
    public final int type;
    public final Integer value;
    public final PlayerInfo playerInfo;

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // A listener that is not a Player.Listener fails here, before any dispatch happens.
        Player.Listener listener = (Player.Listener) obj;
        switch (this.type) {
            case 0:
                MediaControllerImplBase.OooOoo(this.playerInfo, this.value, listener);
                return;
            case 1:
                MediaControllerImplBase.OooOOo0(this.playerInfo, this.value, listener);
                return;
            default:
                MediaControllerImplBase.o000OO(this.playerInfo, this.value, listener);
                return;
        }
    }

    /**
     * Type is the last argument; 0 and 1 each have their own method, and any other number goes to
     * o000OO.
     */
    public PlayerInfoListenerEvent(PlayerInfo playerInfo, Integer num, int i) {
        this.type = i;
        this.playerInfo = playerInfo;
        this.value = num;
    }
}
