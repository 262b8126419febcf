package androidx.room;

// Runnable shared by two call sites; OooO0O0 picks the MultiInstanceInvalidationClient method to forward to.
public final class OooO0OO implements Runnable {
    public final int OooO0O0;
    public final MultiInstanceInvalidationClient OooO0OO;

    /**
     * Selector 0 forwards to OooO0O0 and any other value to OooO00o, the opposite of the method
     * names' order.
     */
    public OooO0OO(MultiInstanceInvalidationClient client, int i) {
        OooO0O0 = i;
        OooO0OO = client;
    }

    @Override
    public final void run() {
        switch (OooO0O0) {
            case 0:
                MultiInstanceInvalidationClient.OooO0O0(OooO0OO);
                return;
            default:
                MultiInstanceInvalidationClient.OooO00o(OooO0OO);
                return;
        }
    }
}
