/*
 * One class implements five callback interfaces, holding a single untyped target and a type
 * number, and each interface method casts the target to what its chosen call needs. The type
 * numbers are spread across the methods, so an instance works only through the interface whose
 * switch lists its type. Through any other interface, that method's default would cast the same
 * target to an unrelated class. For example, type 6 fits the SessionTask run, where target is a
 * Rating, but through accept the Rating would be cast to MediaController.
 */
package androidx.media3.session;

import android.app.PendingIntent;
import android.view.Surface;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Rating;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Consumer;

public final class MultiDispatchTask implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask, MediaSessionStub.SessionTask, Consumer, MediaSessionStub.ControllerPlayerTask {
    // Selects which call each interface method dispatches to.
    public final int type;
    public final Object target;

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        int i = this.type;
        Object obj2 = this.target;
        // Type 7 treats target as a Surface and the argument as a PlayerWrapper; every other type
        // treats them as a MediaController and a MediaController.Listener.
        switch (i) {
            case 7:
                MediaSessionStub.OooOoO0((Surface) obj2, (PlayerWrapper) obj);
                return;
            default:
                MediaController.OooO00o((MediaController) obj2, (MediaController.Listener) obj);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionStub.SessionTask
    public final Object run(MediaSessionImpl mediaSessionImpl, MediaSession.ControllerInfo controllerInfo, int i) {
        int i2 = this.type;
        Object obj = this.target;
        // Type 6 expects a Rating. Type 8 expects a LibraryParams and also needs the session to be
        // a MediaLibrarySessionImpl. Other types treat target as a ControllerPlayerTask, and the
        // method returns whatever the chosen MediaSessionStub call returns.
        switch (i2) {
            case 6:
                return MediaSessionStub.o00000Oo((Rating) obj, mediaSessionImpl, controllerInfo, i);
            case 8:
                return MediaSessionStub.Oooo0o((MediaLibraryService.LibraryParams) obj,
                        (MediaLibrarySessionImpl) mediaSessionImpl, controllerInfo, i);
            default:
                return MediaSessionStub.o0000O00((MediaSessionStub.ControllerPlayerTask) obj, mediaSessionImpl, controllerInfo, i);
        }
    }

    @Override // androidx.media3.session.MediaControllerStub.ControllerTask
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        int i = this.type;
        Object obj = this.target;
        // Type 0 expects a ConnectionState; any other type casts target to SessionPositionInfo.
        switch (i) {
            case 0:
                MediaControllerStub.OooOoo((ConnectionState) obj, mediaControllerImplBase);
                return;
            default:
                MediaControllerStub.Oooo0oO((SessionPositionInfo) obj, mediaControllerImplBase);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        int i2 = this.type;
        Object obj = this.target;
        // Types 2, 3 and 4 expect a PendingIntent, DeviceInfo and Tracks; anything else casts
        // target to VideoSize.
        switch (i2) {
            case 2:
                MediaSessionImpl.OooOOO0((PendingIntent) obj, controllerCb, i);
                return;
            case 3:
                MediaSessionImpl.PlayerListener.OooOo00((DeviceInfo) obj, controllerCb, i);
                return;
            case 4:
                MediaSessionImpl.PlayerListener.OooO0o0((Tracks) obj, controllerCb, i);
                return;
            default:
                MediaSessionImpl.PlayerListener.OooO0O0((VideoSize) obj, controllerCb, i);
                return;
        }
    }

    @Override // androidx.media3.session.MediaSessionStub.ControllerPlayerTask
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo) {
        // This path ignores type and always casts target to Consumer.
        MediaSessionStub.o000OOo((Consumer) this.target, playerWrapper, controllerInfo);
    }

    public MultiDispatchTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
