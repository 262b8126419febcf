/*
 * Holds one TrackSelectionParameters value for two dispatch mechanisms. As a ListenerSet event it
 * passes the parameters and the listener, cast to Player.Listener, to
 * MediaControllerImplBase.Oooo0O0. As a remote controller task it passes them with the callback
 * and integer to PlayerListener.OooO00o.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.ListenerSet;

public final class TrackParametersTask implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask {
    public final TrackSelectionParameters parameters;

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        MediaControllerImplBase.Oooo0O0(this.parameters, (Player.Listener) obj);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        MediaSessionImpl.PlayerListener.OooO00o(this.parameters, controllerCb, i);
    }

    public TrackParametersTask(TrackSelectionParameters trackSelectionParameters) {
        this.parameters = trackSelectionParameters;
    }
}
