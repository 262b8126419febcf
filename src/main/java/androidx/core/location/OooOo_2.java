/*
 * Binds a pre-R GNSS status transport to an executor so a callback can run later. run() forwards
 * both to a static PreRGnssStatusTransport method, with index 0 picking OooO00o and any other
 * value picking OooO0OO.
 */
package androidx.core.location;

import java.util.concurrent.Executor;

// Runs a pre-R GNSS status transport callback; the index given at construction selects which one.
public final class OooOo_2 implements Runnable {
    public final int OooO0O0;
    public final LocationManagerCompat.PreRGnssStatusTransport OooO0OO;
    public final Executor OooO0Oo;

    public OooOo_2(LocationManagerCompat.PreRGnssStatusTransport preRGnssStatusTransport, Executor executor, int i) {
        this.OooO0O0 = i;
        this.OooO0OO = preRGnssStatusTransport;
        this.OooO0Oo = executor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 is tested, so every other index, negative ones included, takes the second method.
        switch (this.OooO0O0) {
            case 0:
                LocationManagerCompat.PreRGnssStatusTransport.OooO00o(this.OooO0OO, this.OooO0Oo);
                return;
            default:
                LocationManagerCompat.PreRGnssStatusTransport.OooO0OO(this.OooO0OO, this.OooO0Oo);
                return;
        }
    }
}
