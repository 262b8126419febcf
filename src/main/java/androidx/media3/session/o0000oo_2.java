/*
 * A Runnable whose two constructors fix the selector, so the stored objects always match the
 * branch that casts them. Constructor 0 holds a MediaControllerImplBase, a future and an int for
 * MediaControllerImplBase.o0000O0O. Constructor 1 holds a MediaSessionLegacyStub$2, an int and a
 * List for that class's OooO00o.
 */
package androidx.media3.session;

import java.util.List;

public final class o0000oo_2 implements Runnable {

    // Selects which target method run() dispatches to.
    public final int OooO0O0;
    public final Object OooO0Oo;
    public final Object OooO0o0;
    public final int OooO0OO;

    /**
     * Sets selector 0 directly, so run takes the future branch.
     */
    public o0000oo_2(MediaControllerImplBase mediaControllerImplBase, com.google.common.util.concurrent.o00oO0o_2 future, int value) {
        this.OooO0O0 = 0;
        this.OooO0Oo = mediaControllerImplBase;
        this.OooO0o0 = future;
        this.OooO0OO = value;
    }

    /**
     * Sets selector 1, so run takes the list branch; the parameter order (callback, int, list)
     * differs from the field order.
     */
    public o0000oo_2(MediaSessionLegacyStub$2 callback, int value, List list) {
        this.OooO0O0 = 1;
        this.OooO0Oo = callback;
        this.OooO0OO = value;
        this.OooO0o0 = list;
    }

    @Override
    public final void run() {
        int kind = this.OooO0O0;
        // Any nonzero selector takes this branch, but only the two constructors set it, to 0 or 1.
        if (kind != 0) {
            MediaSessionLegacyStub$2.OooO00o((MediaSessionLegacyStub$2)this.OooO0Oo, this.OooO0OO, (List)this.OooO0o0);
            return;
        }
        MediaControllerImplBase.o0000O0O((MediaControllerImplBase)this.OooO0Oo, (com.google.common.util.concurrent.o00oO0o_2)this.OooO0o0, this.OooO0OO);
    }
}
