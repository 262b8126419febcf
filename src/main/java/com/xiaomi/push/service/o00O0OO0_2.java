package com.xiaomi.push.service;

import java.util.WeakHashMap;

/**
 * Ping interval state of one push service: OooO0OO is the interval being tried, OooO0o0 the one in
 * use; OooO0oO() says whether a trial is running (none unless one was started).
 */
public final class o00O0OO0_2 {
    private static final WeakHashMap<XMPushService, o00O0OO0_2> INSTANCES = new WeakHashMap<>();

    public long OooO0OO = 300000L;
    public long OooO0o0 = 300000L;
    public boolean trialRunning;

    public static synchronized o00O0OO0_2 OooO0O0(XMPushService service) {
        o00O0OO0_2 state = INSTANCES.get(service);
        if (state == null) {
            state = new o00O0OO0_2();
            INSTANCES.put(service, state);
        }
        return state;
    }

    public boolean OooO0oO() {
        return trialRunning;
    }
}
