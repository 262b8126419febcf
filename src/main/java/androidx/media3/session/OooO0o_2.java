/*
 * One class stands in for eight small session callbacks. An int given at construction picks the
 * behaviour in accept, fromBundle, the controller task, the media-item task and getNotificationId.
 * invoke, the remote-controller task and the start-position task ignore the int and always do the
 * same thing. Each callback forwards straight to a player method or a static helper, so the
 * instance holds no other state.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.common.Bundleable;
import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import java.util.List;

public final class OooO0o_2 implements Bundleable.Creator, ListenerSet.Event, MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask, MediaSessionStub.MediaItemsWithStartPositionPlayerTask, Consumer, MediaSessionStub.MediaItemPlayerTask, DefaultMediaNotificationProvider.NotificationIdProvider {
    // Selects which delegate each callback runs.
    public final int OooO0O0;

    public OooO0o_2(int i) {
        this.OooO0O0 = i;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // Selectors 7 to 20 map to player commands, except 15 and 17, which have no case here.
        switch (this.OooO0O0) {
            case 7:
                ((PlayerWrapper) obj).pause();
                return;
            case 8:
                ((PlayerWrapper) obj).seekToNextMediaItem();
                return;
            case 9:
                MediaSessionStub.OooooOo((PlayerWrapper) obj);
                return;
            case 10:
                ((PlayerWrapper) obj).seekBack();
                return;
            case 11:
                ((PlayerWrapper) obj).seekToPrevious();
                return;
            case 12:
                ((PlayerWrapper) obj).seekToPreviousMediaItem();
                return;
            case 13:
                ((PlayerWrapper) obj).seekForward();
                return;
            case 14:
                ((PlayerWrapper) obj).seekToNext();
                return;
            case 16:
                MediaSessionStub.o00Oo0((PlayerWrapper) obj);
                return;
            case 18:
                ((PlayerWrapper) obj).stop();
                return;
            case 19:
                ((PlayerWrapper) obj).prepare();
                return;
            case 20:
                MediaSessionStub.o0O0O00((PlayerWrapper) obj);
                return;
            // Any selector not listed above, such as 15, 17 or 0, clears all media items. A wrong
            // selector therefore empties the playlist instead of failing.
            default:
                ((PlayerWrapper) obj).clearMediaItems();
                return;
        }
    }

    @Override // androidx.media3.common.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Selectors 0, 1 and 22 to 26 pick a specific decoder; every other value decodes the
        // bundle as a LibraryResult.
        switch (this.OooO0O0) {
            case 0:
                return ConnectionRequest.OooO00o(bundle);
            case 1:
                return ConnectionState.OooO00o(bundle);
            case 22:
                return PlayerInfo.OooO00o(bundle);
            case 23:
                return SessionPositionInfo.OooO00o(bundle);
            case 24:
                return SessionTokenImplBase.OooO00o(bundle);
            case 25:
                return SessionTokenImplLegacy.OooO00o(bundle);
            case 26:
                return CommandButton.OooO00o(bundle);
            default:
                return LibraryResult.OooO00o(bundle);
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Ignores the selector; every instance passes the listener to the same helper.
        MediaControllerImplBase.OooOoO((Player.Listener) obj);
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        // Only selector 3 forwards the first-frame event directly; all other values call
        // MediaControllerStub.Oooo0OO.
        switch (this.OooO0O0) {
            case 3:
                mediaControllerImplBase.onRenderedFirstFrame();
                return;
            default:
                MediaControllerStub.Oooo0OO(mediaControllerImplBase);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) throws RemoteException {
        // Ignores the selector and passes the sequence number i through unchanged.
        controllerCb.onRenderedFirstFrame(i);
    }

    @Override // androidx.media3.session.MediaSessionStub.MediaItemPlayerTask
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo, List list) {
        // Only 15 routes to OoooOo0; any other selector uses o00000o0 with the same three
        // arguments.
        switch (this.OooO0O0) {
            case 15:
                MediaSessionStub.OoooOo0(playerWrapper, controllerInfo, list);
                return;
            default:
                MediaSessionStub.o00000o0(playerWrapper, controllerInfo, list);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionStub.MediaItemsWithStartPositionPlayerTask
    public final void run(PlayerWrapper playerWrapper, MediaSession.MediaItemsWithStartPosition mediaItemsWithStartPosition) {
        // Ignores the selector; the items and their start index and position are applied to the
        // player in one call.
        MediaUtils.setMediaItemsWithStartIndexAndPosition(playerWrapper, mediaItemsWithStartPosition);
    }

    @Override // androidx.media3.session.DefaultMediaNotificationProvider.NotificationIdProvider
    public final int getNotificationId(MediaSession mediaSession) {
        // 27 takes the id from the provider's static helper; every other value uses the Builder's
        // helper.
        switch (this.OooO0O0) {
            case 27:
                return DefaultMediaNotificationProvider.OooO00o(mediaSession);
            default:
                return DefaultMediaNotificationProvider.Builder.OooO0O0(mediaSession);
        }
    }
}
