/*
 * Wraps a MediaControllerImplLegacy as both a per-listener ListenerSet event and an
 * iteration-finished event. The one-argument invoke sends each Player.Listener to OooOOOO. The
 * two-argument invoke also passes along the FlagSet that ListenerSet supplies, sending it to
 * OooOo00.
 */
package androidx.media3.session;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class o000O00O_2 implements ListenerSet.IterationFinishedEvent, ListenerSet.Event {

    public final MediaControllerImplLegacy OooO0O0;

    public o000O00O_2(MediaControllerImplLegacy mediaControllerImplLegacy) {
        this.OooO0O0 = mediaControllerImplLegacy;
    }

    @Override
    public void invoke(Object listener) {
        MediaControllerImplLegacy.OooOOOO(this.OooO0O0, (Player.Listener)listener);
    }

    @Override
    public void invoke(Object listener, FlagSet flagSet) {
        // The FlagSet from ListenerSet is forwarded unchanged together with the controller and
        // listener.
        MediaControllerImplLegacy.OooOo00(this.OooO0O0, (Player.Listener)listener, flagSet);
    }
}
