/*
 * A controller task that carries a string, an int and a Bundle for a browser-side
 * MediaControllerStub method. run casts the controller it is given to MediaBrowserImplBase, then
 * sends selector 0 to OooOooO and any other value to Oooo0o. Both targets take the same arguments.
 */
package androidx.media3.session;

import android.os.Bundle;

public final class o000O0O0_2 implements MediaControllerStub.ControllerTask {

    // Selects which target method run() dispatches to.
    public final int OooO0O0;
    public final String OooO0OO;
    public final int OooO0Oo;
    public final Bundle OooO0o0;

    /**
     * Takes (int, String, kind, Bundle), an order that matches neither the field declarations nor
     * the arguments passed to the targets.
     */
    public o000O0O0_2(int value, String text, int kind, Bundle bundle) {
        this.OooO0O0 = kind;
        this.OooO0OO = text;
        this.OooO0Oo = value;
        this.OooO0o0 = bundle;
    }

    @Override
    public final void run(MediaControllerImplBase mediaControllerImplBase) {
        MediaBrowserImplBase mediaBrowserImplBase;
        if (this.OooO0O0 != 0) {
            // Only a MediaBrowserImplBase passes this cast; a plain controller instance throws
            // ClassCastException in either branch.
            mediaBrowserImplBase = (MediaBrowserImplBase)mediaControllerImplBase;
            MediaControllerStub.Oooo0o(this.OooO0OO, this.OooO0Oo, this.OooO0o0, mediaBrowserImplBase);
        } else {
            mediaBrowserImplBase = (MediaBrowserImplBase)mediaControllerImplBase;
            MediaControllerStub.OooOooO(this.OooO0OO, this.OooO0Oo, this.OooO0o0, mediaBrowserImplBase);
        }
    }
}
