package util;

import android.util.Log;

import java.io.Closeable;

/** Small helpers: argument checks, quiet closing, error logging. */
public final class Utils {
    private Utils() {
    }

    /** Throws IllegalArgumentException with the template's %s filled by the value unless ok. */
    public static void checkArgumentLong(long value, String template, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(template.replace("%s", String.valueOf(value)));
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                // ignored
            }
        }
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }
}
