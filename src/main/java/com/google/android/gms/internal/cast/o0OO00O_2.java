package com.google.android.gms.internal.cast;

import com.google.android.gms.cast.ApplicationMetadata;

/**
 * Listener of a cast device connection. All callbacks do nothing unless overridden:
 * OooO00o active input state, OooO0OO application disconnected, OooO0o0 application metadata,
 * OooO0oO application status, OooOO0O standby state, OooOOO0 volume, notifyCode a status code.
 */
public class o0OO00O_2 {
    public void OooO00o(int activeInputState) {
    }

    public void OooO0OO(int statusCode) {
    }

    public void OooO0o0(ApplicationMetadata applicationMetadata) {
    }

    public void OooO0oO() {
    }

    public void OooOO0O(int standbyState) {
    }

    public void OooOOO0() {
    }

    public void notifyCode(int statusCode) {
    }
}
