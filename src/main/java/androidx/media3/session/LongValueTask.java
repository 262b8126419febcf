/*
 * Carries a long for two uses. As a Consumer it passes the value, with the accepted object cast to
 * PlayerWrapper, to MediaSessionStub.o000000o. As a remote controller task it passes the value,
 * callback and integer to a PlayerListener method chosen by type.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class LongValueTask implements MediaSessionImpl.RemoteControllerTask, Consumer {
    // Selects which player listener callback receives the value.
    public final int type;
    public final long value;

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // Accept ignores type, and an argument that is not a PlayerWrapper throws
        // ClassCastException.
        MediaSessionStub.o000000o(this.value, (PlayerWrapper) obj);
    }

    @Override // androidx.media3.session.MediaSessionImpl.RemoteControllerTask
    public final void run(MediaSession.ControllerCb controllerCb, int i) {
        long j = this.value;
        switch (this.type) {
            case 0:
                MediaSessionImpl.PlayerListener.OooO(j, controllerCb, i);
                return;
            default:
                MediaSessionImpl.PlayerListener.OooOOo0(j, controllerCb, i);
                return;
        }
    }

    public LongValueTask(long j, int i) {
        this.type = i;
        this.value = j;
    }
}
