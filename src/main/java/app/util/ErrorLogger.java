package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import ad.bridge.gdt.AdMediaAdapter;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Error logging plus the small stores the payment/push helpers keep in SharedPreferences:
 * the queue of tokens still to register (an {@link AdMediaAdapter} of type 1 over a LinkedHashMap,
 * saved as its JSON pairs) and named value maps.
 */
public final class ErrorLogger {
    private ErrorLogger() {}

    private static final String TAG = "ErrorLogger";
    static final String TOKEN_PREFS = "pending_tokens";
    static final String TOKEN_KEY = "tokens";

    public static void logError(Throwable th) {
        Log.w(TAG, th);
    }

    public static void log(Throwable th) {
        Log.w(TAG, th);
    }

    public static void logException(Throwable th) {
        Log.w(TAG, th);
    }

    public static void report(Throwable th) {
        Log.w(TAG, th);
    }

    /** The tokens waiting for registration, oldest first. */
    public static AdMediaAdapter getCache(Context context) {
        String json = context.getSharedPreferences(TOKEN_PREFS, Context.MODE_PRIVATE).getString(TOKEN_KEY, "[]");
        return new AdMediaAdapter(json);
    }

    private static void saveCache(Context context, AdMediaAdapter cache) {
        context.getSharedPreferences(TOKEN_PREFS, Context.MODE_PRIVATE).edit()
                .putString(TOKEN_KEY, cache.toJsonString()).apply();
    }

    /** Queues a token under key (the token itself when key is null) until it is registered. */
    public static synchronized void saveToken(Context context, String token, String key) {
        AdMediaAdapter cache = getCache(context);
        ((LinkedHashMap) cache.target).put(key != null ? key : token, token);
        saveCache(context, cache);
    }

    /** Drops a token from the queue once its registration went through. */
    public static synchronized void recordRegistration(Context context, String token) {
        AdMediaAdapter cache = getCache(context);
        Iterator<Map.Entry> it = ((LinkedHashMap) cache.target).entrySet().iterator();
        while (it.hasNext()) {
            Object value = it.next().getValue();
            if (value != null && value.equals(token)) it.remove();
        }
        saveCache(context, cache);
    }

    /** Writes each entry of values as a string into the preferences file called name. */
    public static void saveValues(Context context, String name, Map values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        for (Object o : values.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            editor.putString(String.valueOf(e.getKey()), e.getValue() == null ? null : String.valueOf(e.getValue()));
        }
        editor.apply();
    }
}
