/*
 * Player task with no variant. It keeps a stub and an index pair and forwards them, with the
 * player wrapper and controller, to o0000Ooo when run without a list and to o00000oO when run with
 * one.
 */
package androidx.media3.session;

import java.util.List;

public final class o00OO_2 implements MediaSessionStub.ControllerPlayerTask, MediaSessionStub.MediaItemPlayerTask {
    public final MediaSessionStub OooO0O0;
    public final int OooO0OO;
    public final int OooO0Oo;

    public o00OO_2(MediaSessionStub mediaSessionStub, int fromIndex, int toIndex) {
        this.OooO0O0 = mediaSessionStub;
        this.OooO0OO = fromIndex;
        this.OooO0Oo = toIndex;
    }

    @Override
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo) {
        int fromIndex = this.OooO0OO;
        int toIndex = this.OooO0Oo;
        MediaSessionStub.o0000Ooo(this.OooO0O0, fromIndex, toIndex, playerWrapper, controllerInfo);
    }

    @Override
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo, List list) {
        // The list is passed through as given; nothing here checks the indices against it.
        int fromIndex = this.OooO0OO;
        int toIndex = this.OooO0Oo;
        MediaSessionStub.o00000oO(this.OooO0O0, fromIndex, toIndex, playerWrapper, controllerInfo, list);
    }
}
