/*
 * A Runnable that stores two ints and calls one of two static targets on a PlayerWrapper$1 with
 * them. Tag 0 picks one target, and any other tag picks the other.
 */
package androidx.media3.session;

public final class o0 implements Runnable {
    public final int OooO0O0;
    public final PlayerWrapper$1 OooO0OO;
    public final int OooO0Oo;
    public final int OooO0o0;

    /**
     * The tag is the last parameter; i and i2 are passed on in that order in both branches.
     */
    public o0(PlayerWrapper$1 playerWrapper$1, int i, int i2, int i3) {
        this.OooO0O0 = i3;
        this.OooO0OO = playerWrapper$1;
        this.OooO0Oo = i;
        this.OooO0o0 = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0O0) {
            case 0:
                PlayerWrapper$1.OooO0O0(this.OooO0OO, this.OooO0Oo, this.OooO0o0);
                return;
            default:
                PlayerWrapper$1.OooO00o(this.OooO0OO, this.OooO0Oo, this.OooO0o0);
                return;
        }
    }
}
