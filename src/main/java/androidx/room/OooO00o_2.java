package androidx.room;

// Runnable shared by two call sites; OooO0O0 picks the AutoCloser method to forward to.
public final class OooO00o_2 implements Runnable {
    public final int OooO0O0;
    public final AutoCloser OooO0OO;

    /**
     * Selector 0 forwards to OooO00o; any other value forwards to OooO0O0.
     */
    public OooO00o_2(AutoCloser closer, int i) {
        OooO0O0 = i;
        OooO0OO = closer;
    }

    @Override
    public final void run() {
        switch (OooO0O0) {
            case 0:
                AutoCloser.OooO00o(OooO0OO);
                return;
            default:
                AutoCloser.OooO0O0(OooO0OO);
                return;
        }
    }
}
