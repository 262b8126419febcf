/*
 * Carries a consumer and a location so their hand-off can be posted as a Runnable. run() passes
 * both unchanged to one of two static LocationManagerCompat methods chosen by the index: 0 picks
 * the CancellableLocationListener path and any other value picks the outer one.
 */
package androidx.core.location;

import android.location.Location;

import androidx.core.util.Consumer;

// Delivers a location to a consumer; the index given at construction selects the path.
public final class OooO0o_2 implements Runnable {
    public final int OooO0O0;
    public final Consumer OooO0OO;
    public final Location OooO0Oo;

    public OooO0o_2(Consumer consumer, Location location, int i) {
        this.OooO0O0 = i;
        this.OooO0OO = consumer;
        this.OooO0Oo = location;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0O0) {
            case 0:
                LocationManagerCompat.CancellableLocationListener.OooO0O0(this.OooO0OO, this.OooO0Oo);
                return;
            default:
                LocationManagerCompat.OooO00o(this.OooO0OO, this.OooO0Oo);
                return;
        }
    }
}
