/*
 * Player task usable through two interfaces, each forwarding the captured stub and index, with the
 * player wrapper and controller, to a MediaSessionStub method picked by the variant. The plain run
 * and the list run branch on the variant independently, so one variant value selects different
 * methods on each path.
 */
package androidx.media3.session;

import java.util.List;

public final class o00OOO0O_2 implements MediaSessionStub.ControllerPlayerTask, MediaSessionStub.MediaItemPlayerTask {
    // Selects which session stub call this task makes.
    public final int OooO0O0;
    public final MediaSessionStub OooO0OO;
    public final int OooO0Oo;

    public o00OOO0O_2(MediaSessionStub mediaSessionStub, int index, int variant) {
        this.OooO0O0 = variant;
        this.OooO0OO = mediaSessionStub;
        this.OooO0Oo = index;
    }

    @Override
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo) {
        // Only 0 picks Oooo000 here; 1, 2 or any other value falls to Oooo0O0.
        switch (this.OooO0O0) {
            case 0:
                MediaSessionStub.Oooo000(this.OooO0OO, this.OooO0Oo, playerWrapper, controllerInfo);
                return;
            default:
                MediaSessionStub.Oooo0O0(this.OooO0OO, this.OooO0Oo, playerWrapper, controllerInfo);
                return;
        }
    }

    @Override
    public final void run(PlayerWrapper playerWrapper, MediaSession.ControllerInfo controllerInfo, List list) {
        // Variant 0 has no case on this path, so it falls to ooOO along with every value other
        // than 1 or 2.
        switch (this.OooO0O0) {
            case 1:
                MediaSessionStub.o0000O0(this.OooO0OO, this.OooO0Oo, playerWrapper, controllerInfo, list);
                return;
            case 2:
                MediaSessionStub.Ooooo00(this.OooO0OO, this.OooO0Oo, playerWrapper, controllerInfo, list);
                return;
            default:
                MediaSessionStub.ooOO(this.OooO0OO, this.OooO0Oo, playerWrapper, controllerInfo, list);
                return;
        }
    }
}
