// Stand-in for the NetEase Yidun base SDK's Logger: writes to android.util.Log under one tag.
package com.netease.nis.basesdk;

import android.util.Log;

public final class Logger {
    private static final String TAG = "QuickLogin";

    private Logger() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
