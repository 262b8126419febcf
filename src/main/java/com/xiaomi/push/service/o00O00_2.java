package com.xiaomi.push.service;

import android.content.Context;

/** The push service's region setting, one per process; the region is null until one is set. */
public final class o00O00_2 {
    private static o00O00_2 instance;

    public final Context context;
    public volatile String region;

    private o00O00_2(Context context) {
        this.context = context;
    }

    public static synchronized o00O00_2 OooO00o(Context context) {
        if (instance == null) {
            instance = new o00O00_2(context.getApplicationContext());
        }
        return instance;
    }

    public String OooO0O0() {
        return region;
    }
}
