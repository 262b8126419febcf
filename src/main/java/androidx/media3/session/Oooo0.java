/*
 * Carries one int value and a tag. It can act as a ListenerSet event, a remote-controller task, a
 * Consumer of player wrappers or a notification id provider. Each method forwards the stored int
 * first, followed by whatever the caller passes, to a static target. accept and run choose the
 * target by tag, while getNotificationId and invoke always use one target.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class Oooo0 implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer, DefaultMediaNotificationProvider.NotificationIdProvider {
    public final int OooO0O0;
    public final int OooO0OO;

    /**
     * The value comes first and the tag second, the reverse of field order. For example, new
     * Oooo0(7, 3) stores tag 3 and value 7, so accept calls MediaSessionStub.Oooo0OO(7, wrapper).
     */
    public Oooo0(int i, int i2) {
        this.OooO0O0 = i2;
        this.OooO0OO = i;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        switch (this.OooO0O0) {
            case 3:
                MediaSessionStub.Oooo0OO(this.OooO0OO, (PlayerWrapper) obj);
                return;
            case 4:
                MediaSessionStub.OoooOOO(this.OooO0OO, (PlayerWrapper) obj);
                return;
            case 5:
                MediaSessionStub.o00ooo(this.OooO0OO, (PlayerWrapper) obj);
                return;
            // Any tag other than 3, 4 or 5 lands here.
            default:
                MediaSessionStub.OoooOO0(this.OooO0OO, (PlayerWrapper) obj);
                return;
        }
    }

    @Override // androidx.media3.session.DefaultMediaNotificationProvider.NotificationIdProvider
    public final int getNotificationId(MediaSession mediaSession) {
        return DefaultMediaNotificationProvider.Builder.OooO00o(this.OooO0OO, mediaSession);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Ignores the tag and passes the stored int with the listener.
        MediaControllerImplBase.OooOoo0(this.OooO0OO, (Player.Listener) obj);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        // Tag 1 selects one PlayerListener target, and every other tag selects the other.
        switch (this.OooO0O0) {
            case 1:
                MediaSessionImpl.PlayerListener.OooOOoo(this.OooO0OO, controllerCb, i);
                return;
            default:
                MediaSessionImpl.PlayerListener.OooO0OO(this.OooO0OO, controllerCb, i);
                return;
        }
    }
}
