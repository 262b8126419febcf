/*
 * Binds a GPS status transport to an executor for deferred delivery. run() passes both to a static
 * GpsStatusTransport method, with index 0 selecting OooO0O0 and any other value selecting OooO00o.
 */
package androidx.core.location;

import java.util.concurrent.Executor;

// Runs a GPS status transport callback; the index given at construction selects which one.
public final class OooOO0O_2 implements Runnable {
    public final int OooO0O0;
    public final LocationManagerCompat.GpsStatusTransport OooO0OO;
    public final Executor OooO0Oo;

    /**
     * The index comes last, after the transport and the executor it is paired with.
     */
    public OooOO0O_2(LocationManagerCompat.GpsStatusTransport gpsStatusTransport, Executor executor, int i) {
        this.OooO0O0 = i;
        this.OooO0OO = gpsStatusTransport;
        this.OooO0Oo = executor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0O0) {
            case 0:
                LocationManagerCompat.GpsStatusTransport.OooO0O0(this.OooO0OO, this.OooO0Oo);
                return;
            default:
                LocationManagerCompat.GpsStatusTransport.OooO00o(this.OooO0OO, this.OooO0Oo);
                return;
        }
    }
}
