package androidx.core.location;

// Runs a location listener callback with a String argument; the index given at construction selects which one.
public final class OooOOO0_2 implements Runnable {
    public final int OooO0O0;
    public final LocationManagerCompat.LocationListenerTransport OooO0OO;
    public final String OooO0Oo;

    /**
     * The selector comes last, after the transport and the string.
     */
    public OooOOO0_2(LocationManagerCompat.LocationListenerTransport locationListenerTransport, String str, int i) {
        this.OooO0O0 = i;
        this.OooO0OO = locationListenerTransport;
        this.OooO0Oo = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Index 0 calls OooO00o and any other value OooO0o0. The string is handed over unchanged,
        // null included.
        switch (this.OooO0O0) {
            case 0:
                LocationManagerCompat.LocationListenerTransport.OooO00o(this.OooO0OO, this.OooO0Oo);
                return;
            default:
                LocationManagerCompat.LocationListenerTransport.OooO0o0(this.OooO0OO, this.OooO0Oo);
                return;
        }
    }
}
