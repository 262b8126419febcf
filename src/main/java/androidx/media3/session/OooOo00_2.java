/*
 * A Runnable that later calls one of two static methods with a stored controller holder and
 * controller. Tag 0 picks the builder's target, and any other tag picks the holder's own target.
 */
package androidx.media3.session;

public final class OooOo00_2 implements Runnable {
    public final int OooO0O0;
    public final MediaControllerHolder OooO0OO;
    public final MediaController OooO0Oo;

    /**
     * Both fields are typed, so, unlike the Object-based holders beside it, run performs no casts.
     */
    public OooOo00_2(MediaControllerHolder mediaControllerHolder, MediaController mediaController, int i) {
        this.OooO0O0 = i;
        this.OooO0OO = mediaControllerHolder;
        this.OooO0Oo = mediaController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0O0) {
            case 0:
                MediaController.Builder.OooO00o(this.OooO0OO, this.OooO0Oo);
                return;
            default:
                MediaControllerHolder.OooOO0(this.OooO0OO, this.OooO0Oo);
                return;
        }
    }
}
