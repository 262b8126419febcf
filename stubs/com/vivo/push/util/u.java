// Stand-in for the vivo push SDK's log helper (com.vivo.push.util.u): writes to the Android log.
package com.vivo.push.util;

public final class u {
    public static int a(String tag, String message) {
        return android.util.Log.d(tag, message);
    }
}
