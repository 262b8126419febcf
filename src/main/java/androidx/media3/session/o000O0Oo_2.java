/*
 * A Runnable that calls one of two static MediaControllerImplLegacy methods on its stored
 * controller. Selector 0 goes to OooO0oo and any other value goes to OooO0O0.
 */
package androidx.media3.session;

public final class o000O0Oo_2 implements Runnable {

    // Selects which target method run() dispatches to.
    public final int OooO0O0;
    public final MediaControllerImplLegacy OooO0OO;

    public o000O0Oo_2(MediaControllerImplLegacy mediaControllerImplLegacy, int kind) {
        this.OooO0O0 = kind;
        this.OooO0OO = mediaControllerImplLegacy;
    }

    @Override
    public final void run() {
        // Only 0 is singled out, so for example 1 and 5 behave the same.
        switch (this.OooO0O0) {
            case 0:
                MediaControllerImplLegacy.OooO0oo(this.OooO0OO);
                return;
            default:
                MediaControllerImplLegacy.OooO0O0(this.OooO0OO);
        }
    }
}
