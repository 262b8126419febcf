/*
 * A Consumer of MediaController.Listener that pairs a legacy controller with a ControllerInfo.
 * accept casts each object it receives to a listener and chooses the static
 * MediaControllerImplLegacy method by selector: 0 goes to OooOOo, 1 to OooOOO, and any other value
 * to OooO0o.
 */
package androidx.media3.session;

import androidx.media3.common.util.Consumer;

public final class o000O00_2 implements Consumer {

    // Selects which target method accept() dispatches to.
    public final int OooO0O0;
    public final MediaControllerImplLegacy OooO0OO;
    public final MediaControllerImplLegacy.ControllerInfo OooO0Oo;

    public o000O00_2(MediaControllerImplLegacy mediaControllerImplLegacy, MediaControllerImplLegacy.ControllerInfo controllerInfo, int kind) {
        this.OooO0O0 = kind;
        this.OooO0OO = mediaControllerImplLegacy;
        this.OooO0Oo = controllerInfo;
    }

    @Override
    public final void accept(Object object) {
        // The tests run 0 first, then 1; values such as 2 or -1 reach OooO0o.
        int kind = this.OooO0O0;
        if (kind != 0) {
            if (kind != 1) {
                // The object must be a MediaController.Listener, or the cast throws
                // ClassCastException.
                MediaControllerImplLegacy.OooO0o(this.OooO0OO, this.OooO0Oo, (MediaController.Listener)object);
                return;
            }
            MediaControllerImplLegacy.OooOOO(this.OooO0OO, this.OooO0Oo, (MediaController.Listener)object);
            return;
        }
        MediaControllerImplLegacy.OooOOo(this.OooO0OO, this.OooO0Oo, (MediaController.Listener)object);
    }
}
