/*
 * Defers a GNSS transport call that carries one int. run() casts the stored transport by index: 0
 * for measurements, 1 for GPS status, and any other value for pre-R GNSS status. It then passes
 * the transport along with the executor and the int.
 */
package androidx.core.location;

import java.util.concurrent.Executor;

// Runs a GNSS transport callback with an int argument; the index given at construction selects the transport.
public final class OooOO0_2 implements Runnable {
    public final int OooO0O0;
    public final Object OooO0o0;
    public final Executor OooO0OO;
    public final int OooO0Oo;

    /**
     * Argument order differs from field order. i is the int forwarded to the callback and the
     * trailing i2 is the selector, so (t, ex, 5, 1) sends 5 through the GPS status branch.
     */
    public OooOO0_2(Object obj, Executor executor, int i, int i2) {
        this.OooO0O0 = i2;
        this.OooO0o0 = obj;
        this.OooO0OO = executor;
        this.OooO0Oo = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.OooO0O0;
        Executor executor = this.OooO0OO;
        int i2 = this.OooO0Oo;
        switch (i) {
            case 0:
                LocationManagerCompat.GnssMeasurementsTransport.OooO0O0((LocationManagerCompat.GnssMeasurementsTransport) this.OooO0o0, executor, i2);
                return;
            case 1:
                LocationManagerCompat.GpsStatusTransport.OooO0OO((LocationManagerCompat.GpsStatusTransport) this.OooO0o0, executor, i2);
                return;
            default:
                LocationManagerCompat.PreRGnssStatusTransport.OooO0O0((LocationManagerCompat.PreRGnssStatusTransport) this.OooO0o0, executor, i2);
                return;
        }
    }
}
