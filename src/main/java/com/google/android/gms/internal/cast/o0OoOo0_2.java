package com.google.android.gms.internal.cast;

/** The timeout of a route transfer: stops waiting for the session state. */
public final class o0OoOo0_2 implements Runnable {
    public final o00Oo0_2 controller;

    public o0OoOo0_2(o00Oo0_2 controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        o00Oo0_2.OooO.logDebug("transfer with type = %d has timed out", Integer.valueOf(controller.OooO0o0));
        controller.finishTransfer();
    }
}
