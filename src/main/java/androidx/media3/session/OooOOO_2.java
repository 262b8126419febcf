/*
 * One tagged holder for two captured objects that can act as a Consumer, a ListenerSet event and
 * five task interfaces from the controller and session classes. Each interface method takes the
 * caller's values, such as a listener, player wrapper, session, controller info or int. It
 * forwards them, with the two stored objects, to a static method elsewhere; where the method has a
 * switch, the tag picks the target. Tag numbers are shared across all methods, so a tag is
 * meaningful only for the interface it was chosen for. Two run overloads ignore the tag entirely.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class OooOOO_2 implements Consumer, MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event, MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask, MediaSessionLegacyStub.SessionTask, MediaSessionStub.SessionTask {
    public final int OooO0O0;
    public final Object OooO0OO;
    public final Object OooO0Oo;

    /**
     * The tag comes last; obj goes to OooO0OO and obj2 to OooO0Oo. For example, new
     * OooOOO_2(controller, bundle, 6) used as a Consumer calls
     * MediaControllerImplBase.o00o0O(controller, bundle, listener).
     */
    public OooOOO_2(Object obj, Object obj2, int i) {
        this.OooO0O0 = i;
        this.OooO0OO = obj;
        this.OooO0Oo = obj2;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // Tags 0 to 10 read the argument as a browser or controller listener, while 15 and the
        // default read it as a PlayerWrapper.
        switch (this.OooO0O0) {
            case 0:
                MediaBrowserImplLegacy$2.OooO00o((MediaBrowserImplLegacy$2) this.OooO0OO, (String) this.OooO0Oo, (MediaBrowser.Listener) obj);
                return;
            case 6:
                MediaControllerImplBase.o00o0O((MediaControllerImplBase) this.OooO0OO, (Bundle) this.OooO0Oo, (MediaController.Listener) obj);
                return;
            case 7:
                MediaControllerImplBase.o000000((MediaControllerImplBase) this.OooO0OO, (PendingIntent) this.OooO0Oo, (MediaController.Listener) obj);
                return;
            case 8:
                MediaControllerImplBase.OooO0oo((MediaControllerImplBase) this.OooO0OO, (SessionCommands) this.OooO0Oo, (MediaController.Listener) obj);
                return;
            case 10:
                MediaControllerImplLegacy.ControllerCompatCallback.OooO00o((MediaControllerImplLegacy.ControllerCompatCallback) this.OooO0OO, (Bundle) this.OooO0Oo, (MediaController.Listener) obj);
                return;
            case 15:
                MediaSessionStub.o0000oO((MediaSessionStub) this.OooO0OO, (TrackSelectionParameters) this.OooO0Oo, (PlayerWrapper) obj);
                return;
            // Tags not listed above, such as 16, come here and read OooO0Oo as a
            // MediaSession.ControllerInfo. Tag 15 instead reads it as TrackSelectionParameters and
            // calls a different target.
            default:
                MediaSessionStub.o0000oo((MediaSessionStub) this.OooO0OO, (MediaSession.ControllerInfo) this.OooO0Oo, (PlayerWrapper) obj);
                return;
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Tag 5 reads the stored objects as a MediaItem and an Integer. Every other tag reads them
        // as a legacy ControllerInfo and an Integer.
        switch (this.OooO0O0) {
            case 5:
                MediaControllerImplBase.OooOo0((MediaItem) this.OooO0OO, (Integer) this.OooO0Oo, (Player.Listener) obj);
                return;
            default:
                MediaControllerImplLegacy.OooOo((MediaControllerImplLegacy.ControllerInfo) this.OooO0OO, (Integer) this.OooO0Oo, (Player.Listener) obj);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        // Tag 17 comes from the String and Rating constructor. Tag 18 and the default both wrap
        // another SessionTask held in OooO0OO with a player task in OooO0Oo, and differ only in
        // the player task type. The target's result is returned as the task result.
        switch (this.OooO0O0) {
            case 17:
                return MediaSessionStub.Oooo((String) this.OooO0Oo, (Rating) this.OooO0OO, mediaSessionImpl, controllerInfo, i);
            case 18:
                return MediaSessionStub.OoooO0O((MediaSessionStub.SessionTask) this.OooO0OO, (MediaSessionStub.MediaItemsWithStartPositionPlayerTask) this.OooO0Oo, mediaSessionImpl, controllerInfo, i);
            default:
                return MediaSessionStub.Ooooo0o((MediaSessionStub.SessionTask) this.OooO0OO, (MediaSessionStub.MediaItemPlayerTask) this.OooO0Oo, mediaSessionImpl, controllerInfo, i);
        }
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        // Tags 1 to 3 each pair the controller with one value type. Any other tag reads OooO0Oo as
        // MediaMetadata.
        switch (this.OooO0O0) {
            case 1:
                MediaControllerImplBase.o0000OOo((MediaControllerImplBase) this.OooO0OO, (TrackSelectionParameters) this.OooO0Oo, iMediaSession, i);
                return;
            case 2:
                MediaControllerImplBase.o000000O((MediaControllerImplBase) this.OooO0OO, (Rating) this.OooO0Oo, iMediaSession, i);
                return;
            case 3:
                MediaControllerImplBase.o0000OoO((MediaControllerImplBase) this.OooO0OO, (PlaybackParameters) this.OooO0Oo, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.OoooO00((MediaControllerImplBase) this.OooO0OO, (MediaMetadata) this.OooO0Oo, iMediaSession, i);
                return;
        }
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        // Ignores the tag. Both stored objects are read as PlayerInfo data, and the controller
        // supplied by the caller goes last.
        MediaControllerStub.Oooo00o((PlayerInfo) this.OooO0OO, (PlayerInfo.BundlingExclusions) this.OooO0Oo, mediaControllerImplBase);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        // Ignores the tag. It passes the two stored PlayerWrapper objects, then the callback and
        // int from the caller.
        MediaSessionImpl.OooO0o((PlayerWrapper) this.OooO0OO, (PlayerWrapper) this.OooO0Oo, controllerCb, i);
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        // Tag 13 reads OooO0Oo as a MediaDescriptionCompat; every other tag reads it as a Rating.
        switch (this.OooO0O0) {
            case 13:
                MediaSessionLegacyStub.OooO0oO((MediaSessionLegacyStub) this.OooO0OO, (MediaDescriptionCompat) this.OooO0Oo, controllerInfo);
                return;
            default:
                MediaSessionLegacyStub.OooOO0O((MediaSessionLegacyStub) this.OooO0OO, (Rating) this.OooO0Oo, controllerInfo);
                return;
        }
    }

    /**
     * Sets the tag to 17 for use as a MediaSessionStub.SessionTask. The String goes to OooO0Oo and
     * the Rating to OooO0OO, which is how the tag-17 branch reads them back.
     */
    public OooOOO_2(String str, Rating rating) {
        this.OooO0O0 = 17;
        this.OooO0Oo = str;
        this.OooO0OO = rating;
    }
}
