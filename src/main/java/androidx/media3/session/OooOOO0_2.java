/*
 * Lets one tagged object with three captured values stand in for several callback interfaces: a
 * Consumer, an AsyncFunction, a ListenerSet event and two task types. Whichever interface method
 * is called supplies the last argument. The method forwards that argument, together with the three
 * stored objects, to a static method elsewhere in the package. Only accept, apply and the
 * controller-side run consult the tag; invoke and the legacy session run always call the same
 * target. The caller must build each instance with a tag and objects that fit the interface it
 * will be used through.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.Player;
import androidx.media3.common.Rating;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import java.util.List;

public final class OooOOO0_2 implements Consumer, MediaControllerImplBase.RemoteSessionTask, ListenerSet.Event, MediaSessionLegacyStub.SessionTask, com.google.common.util.concurrent.AsyncFunction {
    public final int OooO0O0;
    public final Object OooO0Oo;
    public final Object OooO0OO;
    public final Object OooO0o0;

    /**
     * The tag is the first parameter. The three objects go to OooO0Oo, OooO0OO and OooO0o0 in that
     * order, which is also the order every branch passes them on.
     */
    public OooOOO0_2(int i, Object obj, Object obj2, Object obj3) {
        this.OooO0O0 = i;
        this.OooO0Oo = obj;
        this.OooO0OO = obj2;
        this.OooO0o0 = obj3;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        switch (this.OooO0O0) {
            case 0:
                MediaBrowserImplLegacy$2.OooO0O0((MediaBrowserImplLegacy$2) this.OooO0Oo, (String) this.OooO0OO, (List) this.OooO0o0, (MediaBrowser.Listener) obj);
                return;
            // Any tag other than 0 lands here. So an instance built with tag 6 for apply would, if
            // used as a Consumer, take this branch and cast its objects accordingly.
            default:
                MediaControllerImplLegacy.ControllerCompatCallback.OooO0OO((MediaControllerImplLegacy.ControllerCompatCallback) this.OooO0Oo, (String) this.OooO0OO, (Bundle) this.OooO0o0, (MediaController.Listener) obj);
                return;
        }
    }

    @Override // com.google.common.util.concurrent.AsyncFunction
    public final com.google.common.util.concurrent.ListenableFuture apply(Object obj) {
        // Tag 6 expects the incoming value to be a MediaSession.MediaItemsWithStartPosition. Every
        // other tag treats it as a List and reads OooO0o0 as a MediaItemPlayerTask. In both cases
        // the future from the target is returned as the result.
        switch (this.OooO0O0) {
            case 6:
                return MediaSessionStub.Oooo00o((MediaSessionImpl) this.OooO0Oo, (MediaSession.ControllerInfo) this.OooO0OO, (MediaSessionStub.MediaItemsWithStartPositionPlayerTask) this.OooO0o0, (MediaSession.MediaItemsWithStartPosition) obj);
            default:
                return MediaSessionStub.OoooOoo((MediaSessionImpl) this.OooO0Oo, (MediaSession.ControllerInfo) this.OooO0OO, (MediaSessionStub.MediaItemPlayerTask) this.OooO0o0, (List) obj);
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Ignores the tag and always forwards the two stored ControllerInfo objects and the stored
        // Integer, followed by the listener.
        MediaControllerImplLegacy.OooO0Oo((MediaControllerImplLegacy.ControllerInfo) this.OooO0Oo, (MediaControllerImplLegacy.ControllerInfo) this.OooO0OO, (Integer) this.OooO0o0, (Player.Listener) obj);
    }

    @Override // androidx.media3.session.MediaControllerImplBase.RemoteSessionTask
    public final void run(IMediaSession iMediaSession, int i) {
        // Tag 1 sends a String and a Rating; all other tags send a SessionCommand and a Bundle. In
        // both cases the session and the int handed in by the caller are appended.
        switch (this.OooO0O0) {
            case 1:
                MediaControllerImplBase.o0OOO0o((MediaControllerImplBase) this.OooO0Oo, (String) this.OooO0OO, (Rating) this.OooO0o0, iMediaSession, i);
                return;
            default:
                MediaControllerImplBase.Ooooo0o((MediaControllerImplBase) this.OooO0Oo, (SessionCommand) this.OooO0OO, (Bundle) this.OooO0o0, iMediaSession, i);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionLegacyStub.SessionTask
    public final void run(MediaSession.ControllerInfo controllerInfo) {
        // Ignores the tag; the stored command and Bundle go first, and the controller info from
        // the caller goes last.
        MediaSessionLegacyStub.OooOOO0((MediaSessionLegacyStub) this.OooO0Oo, (SessionCommand) this.OooO0OO, (Bundle) this.OooO0o0, controllerInfo);
    }
}
