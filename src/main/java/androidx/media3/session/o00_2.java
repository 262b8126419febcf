/*
 * Carries one Bundle either to a controller or to remote controllers. The controller path always
 * calls MediaControllerStub.Oooo00O, while the remote path picks one of two MediaSessionImpl
 * methods by the variant.
 */
package androidx.media3.session;

import android.os.Bundle;

public final class o00_2 implements MediaControllerStub.ControllerTask, MediaSessionImpl.RemoteControllerTask {
    // Selects which session call the remote controller task makes.
    public final int OooO0O0;
    public final Bundle OooO0OO;

    public o00_2(Bundle bundle, int variant) {
        this.OooO0O0 = variant;
        this.OooO0OO = bundle;
    }

    @Override
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaControllerStub.Oooo00O(this.OooO0OO, mediaControllerImplBase);
    }

    @Override
    public final void run(MediaSession.ControllerCb controllerCb, int seq) {
        Bundle bundle = this.OooO0OO;
        // Only 1 selects OooOoO0; 0 and every other value select OooOo0O.
        switch (this.OooO0O0) {
            case 1:
                MediaSessionImpl.OooOoO0(bundle, controllerCb, seq);
                return;
            default:
                MediaSessionImpl.OooOo0O(bundle, controllerCb, seq);
                return;
        }
    }
}
