// Stand-in for the NetEase base SDK's Logger (not served): debug messages go to the platform log.
package com.netease.nis.basesdk;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("NetEase", message);
    }
}
