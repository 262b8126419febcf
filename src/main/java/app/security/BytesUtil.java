package app.security;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small storage helpers: string values in SharedPreferences (the file named, or a default one when
 * the name is null), string resources looked up by config path, hex text to bytes, and the text of
 * the last toast shown.
 */
public final class BytesUtil {
    private BytesUtil() {}

    static final String DEFAULT_PREFS = "app_values";

    public static volatile String lastToastMessage;

    private static SharedPreferences prefs(String name, Context context) {
        return context.getSharedPreferences(name != null ? name : DEFAULT_PREFS, Context.MODE_PRIVATE);
    }

    public static String readValue(String prefsName, Context context, String key, String defaultValue) {
        return prefs(prefsName, context).getString(key, defaultValue);
    }

    public static void writeValue(String prefsName, Context context, String key, String value) {
        prefs(prefsName, context).edit().putString(key, value).apply();
    }

    public static void putString(String prefsName, Context context, String key, String value) {
        writeValue(prefsName, context, key, value);
    }

    /**
     * The string resource of packageName named prefix + path, where the path's leading '/' is dropped
     * and the other '/' become '_' ("agc_" + "/client/id" is "agc_client_id"); null when there is none.
     */
    public static String readString(Context context, String packageName, String prefix, String path) {
        if (context == null || path == null) return null;
        String name = path.startsWith("/") ? path.substring(1) : path;
        name = prefix + name.replace('/', '_');
        try {
            int id = context.getResources().getIdentifier(name, "string", packageName);
            return id == 0 ? null : context.getResources().getString(id);
        } catch (Exception e) {
            return null;
        }
    }

    /** Hex text (two digits a byte, either case) to bytes; odd length or a non-hex digit gives an empty array. */
    public static byte[] toBytes(String hex) {
        if (hex == null || hex.length() % 2 != 0) return new byte[0];
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) return new byte[0];
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }

    /** The key values are stored under is hidden in the app: this placeholder refuses. */
    public static String getKey() {
        throw new UnsupportedOperationException("hidden storage key");
    }

    /** Encoding under the hidden key: this placeholder refuses. */
    public static String encode(String key, String value) {
        throw new UnsupportedOperationException("hidden storage key");
    }
}
