/*
 * Defers delivery of a GNSS event to its transport on a given executor. run() casts both the
 * transport and the event by index: 0 sends a measurements event, 1 sends a GnssStatusCompat to
 * the GPS status transport, and any other value sends a platform GnssStatus to the pre-R
 * transport.
 */
package androidx.core.location;

import android.location.GnssMeasurementsEvent;
import android.location.GnssStatus;

import java.util.concurrent.Executor;

// Delivers a GNSS event to its transport; the index given at construction selects the transport and event type.
public final class OooO_2 implements Runnable {
    public final int OooO0O0;
    public final Object OooO0Oo;
    public final Executor OooO0OO;
    public final Object OooO0o0;

    /**
     * Takes the transport first, then the executor, then the event, then the selector. A selector
     * that disagrees with the event's type throws ClassCastException in run().
     */
    public OooO_2(Object obj, Executor executor, Object obj2, int i) {
        this.OooO0O0 = i;
        this.OooO0Oo = obj;
        this.OooO0OO = executor;
        this.OooO0o0 = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0O0) {
            case 0:
                LocationManagerCompat.GnssMeasurementsTransport.OooO00o((LocationManagerCompat.GnssMeasurementsTransport) this.OooO0Oo, this.OooO0OO, (GnssMeasurementsEvent) this.OooO0o0);
                return;
            case 1:
                LocationManagerCompat.GpsStatusTransport.OooO0Oo((LocationManagerCompat.GpsStatusTransport) this.OooO0Oo, this.OooO0OO, (GnssStatusCompat) this.OooO0o0);
                return;
            default:
                LocationManagerCompat.PreRGnssStatusTransport.OooO0Oo((LocationManagerCompat.PreRGnssStatusTransport) this.OooO0Oo, this.OooO0OO, (GnssStatus) this.OooO0o0);
                return;
        }
    }
}
