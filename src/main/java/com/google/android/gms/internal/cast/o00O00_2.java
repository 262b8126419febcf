package com.google.android.gms.internal.cast;

import java.util.UUID;

import app.cast2.TagLogger;

/**
 * Analytics of one cast session: the session identity (OooO0oO, made by OooO0OO when missing), the
 * event builder (OooO0O0), where events go (OooO00o), and whether a transfer is under way (OooOO0).
 */
public class o00O00_2 {
    public static final TagLogger OooOO0O = new TagLogger("SessionAnalytics");

    public final CastEventLog OooO00o = new CastEventLog();
    public final o00OO000_2 OooO0O0 = new o00OO000_2(null);
    public o00O00O_2 OooO0oO;
    public boolean OooOO0;

    public void OooO0OO() {
        if (OooO0oO == null) {
            OooO0oO = new o00O00O_2(UUID.randomUUID().toString(), null);
        }
    }
}
