package app.adapter.ks;

import android.util.Log;

/** Debug log of the OAuth web page's bridge. */
public final class CookieHelper {
    private CookieHelper() {
    }

    public static void log(String message) {
        Log.d("CookieHelper", String.valueOf(message));
    }
}
