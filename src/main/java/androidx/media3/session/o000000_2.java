/*
 * Wraps one PlayerInfo snapshot and an integer selector as a ListenerSet event. Each time the
 * listener set invokes it, the listener is cast to Player.Listener and, together with the same
 * PlayerInfo, handed to one of twenty-one static MediaControllerImplBase methods. The selector is
 * fixed at construction, so one instance always sends every listener to the same method. Both
 * fields are final, so one instance can be fired at any number of listeners without changing
 * between calls.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class o000000_2 implements ListenerSet.Event {

    // Selects which MediaControllerImplBase callback invoke() dispatches to.
    public final int OooO0O0;
    /**
     * Shared by every listener this event reaches; it is passed through unchanged and never copied
     * or altered here.
     */
    public final PlayerInfo OooO0OO;

    /**
     * The parameters arrive as (info, kind) but are stored selector first; callers must pass the
     * PlayerInfo before the selector.
     */
    public o000000_2(PlayerInfo info, int kind) {
        this.OooO0O0 = kind;
        this.OooO0OO = info;
    }

    @Override
    public final void invoke(Object listener) {
        // Values 0 through 19 each map to their own method; any other value, including negatives
        // or 20 and up, reaches the default branch, so kind -1 and kind 25 both end up in
        // o0000oOO.
        switch (this.OooO0O0) {
            case 0:
                // The cast throws ClassCastException if the listener set holds anything that is
                // not a Player.Listener; that check repeats in every branch below.
                MediaControllerImplBase.o0000O00(this.OooO0OO, (Player.Listener)listener);
                return;
            case 1:
                MediaControllerImplBase.o0000OO0(this.OooO0OO, (Player.Listener)listener);
                return;
            case 2:
                MediaControllerImplBase.OoooOO0(this.OooO0OO, (Player.Listener)listener);
                return;
            case 3:
                MediaControllerImplBase.o000OOo(this.OooO0OO, (Player.Listener)listener);
                return;
            case 4:
                MediaControllerImplBase.OoooOoO(this.OooO0OO, (Player.Listener)listener);
                return;
            case 5:
                MediaControllerImplBase.Oooo000(this.OooO0OO, (Player.Listener)listener);
                return;
            case 6:
                MediaControllerImplBase.Oooo0o(this.OooO0OO, (Player.Listener)listener);
                return;
            case 7:
                MediaControllerImplBase.o00O0O(this.OooO0OO, (Player.Listener)listener);
                return;
            case 8:
                MediaControllerImplBase.Ooooooo(this.OooO0OO, (Player.Listener)listener);
                return;
            case 9:
                MediaControllerImplBase.OooooOO(this.OooO0OO, (Player.Listener)listener);
                return;
            case 10:
                MediaControllerImplBase.OooooO0(this.OooO0OO, (Player.Listener)listener);
                return;
            case 11:
                MediaControllerImplBase.o00000o0(this.OooO0OO, (Player.Listener)listener);
                return;
            case 12:
                MediaControllerImplBase.OooOOO0(this.OooO0OO, (Player.Listener)listener);
                return;
            case 13:
                MediaControllerImplBase.OooOooo(this.OooO0OO, (Player.Listener)listener);
                return;
            case 14:
                MediaControllerImplBase.OooooOo(this.OooO0OO, (Player.Listener)listener);
                return;
            case 15:
                MediaControllerImplBase.OooOoOO(this.OooO0OO, (Player.Listener)listener);
                return;
            case 16:
                MediaControllerImplBase.OoooOOo(this.OooO0OO, (Player.Listener)listener);
                return;
            case 17:
                MediaControllerImplBase.OooOO0(this.OooO0OO, (Player.Listener)listener);
                return;
            case 18:
                MediaControllerImplBase.Oooo(this.OooO0OO, (Player.Listener)listener);
                return;
            case 19:
                MediaControllerImplBase.OooOO0O(this.OooO0OO, (Player.Listener)listener);
                return;
            // The catch-all for every selector outside 0 to 19.
            default:
                MediaControllerImplBase.o0000oOO(this.OooO0OO, (Player.Listener)listener);
        }
    }
}
