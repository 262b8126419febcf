package androidx.core.location;

import android.location.Location;

import java.util.List;

// Delivers a location or a list of them to a listener transport; the index given at construction selects which.
public final class OooOOO_2 implements Runnable {
    public final int OooO0O0;
    public final LocationManagerCompat.LocationListenerTransport OooO0OO;
    public final Object OooO0Oo;

    /**
     * The payload is typed Object because its real type depends on the selector.
     */
    public OooOOO_2(LocationManagerCompat.LocationListenerTransport locationListenerTransport, Object obj, int i) {
        this.OooO0O0 = i;
        this.OooO0OO = locationListenerTransport;
        this.OooO0Oo = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Index 0 needs a List payload and any other value a single Location. A wrong payload
        // fails with ClassCastException at run time, not at construction.
        switch (this.OooO0O0) {
            case 0:
                LocationManagerCompat.LocationListenerTransport.OooO0Oo(this.OooO0OO, (List) this.OooO0Oo);
                return;
            default:
                LocationManagerCompat.LocationListenerTransport.OooO0OO(this.OooO0OO, (Location) this.OooO0Oo);
                return;
        }
    }
}
