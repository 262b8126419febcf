package helpers;

import android.util.Log;

/** Logs the errors of the OAuth page bridge. */
public final class CookieHelper {
    private CookieHelper() {
    }

    public static void logError(Throwable e) {
        Log.e("CookieHelper", String.valueOf(e), e);
    }
}
