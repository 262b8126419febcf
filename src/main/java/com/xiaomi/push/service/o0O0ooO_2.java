package com.xiaomi.push.service;

import android.content.Context;

import app.stats.AppInfoHelper;

/** The push client's user id: this install's uuid (empty before the client has a context). */
public final class o0O0ooO_2 {
    private o0O0ooO_2() {
    }

    public static String OooO00o() {
        Context context = AppInfoHelper.appContext;
        return context == null ? "" : o00OO00O_2.OooO0Oo(context);
    }
}
