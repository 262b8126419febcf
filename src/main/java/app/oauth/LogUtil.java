package app.oauth;

import android.util.Log;

import java.util.Arrays;

/** Logging of the OAuth pages. */
public final class LogUtil {
    private LogUtil() {
    }

    public static final class CookieHelper {
        private CookieHelper() {
        }

        public static void info(String tag, Object... args) {
            Log.i(tag, args.length == 1 ? String.valueOf(args[0]) : Arrays.toString(args));
        }

        public static void error(Throwable throwable) {
            Log.e("LogUtil", String.valueOf(throwable), throwable);
        }
    }
}
