package prefs;

import android.content.Context;

/** The one-tap login's preferences ("quick_login"). */
public final class PrefsUtils {
    public static final String NAME = "quick_login";

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /** When the cached prefetch values stop being valid (epoch millis). */
    public static void saveExpireTime(Context context, long expireAt) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putLong("expireTime", expireAt).apply();
    }
}
