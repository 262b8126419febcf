// Stand-in for the GroMore GDT adapter's log: writes to logcat.
package com.bytedance.msdk.adapter.gdt.base.utils;

import android.util.Log;

public final class MediationApiLog {
    private MediationApiLog() {}

    public static void i(String msg) {
        Log.i("TMe", String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
