package com.google.android.gms.internal.cast;

/**
 * The session state carried by analytics events (the transfer type so far). Values are changed
 * through a builder (OooOOO0), which works on a copy.
 */
public class o00O0OO {
    public int transferType;

    public o00O0OO copy() {
        o00O0OO copy = new o00O0OO();
        copy.transferType = transferType;
        return copy;
    }

    /** A builder starting from state (an empty state when null). */
    public static oO0OoOO0 OooOOO0(o00O0OO state) {
        return new oO0OoOO0(state == null ? new o00O0OO() : state);
    }

    public static void OooOo0O(o00O0OO state, int transferType) {
        state.transferType = transferType;
    }
}
