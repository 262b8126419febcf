package logging;

import android.util.Log;

/** Log lines by level: 0 verbose, 1 info, 2 warning, 3 error, other debug. */
public final class Logger {
    private Logger() {
    }

    public static void log(int level, String tag, String message) {
        switch (level) {
            case 0:
                Log.v(tag, String.valueOf(message));
                return;
            case 1:
                Log.i(tag, String.valueOf(message));
                return;
            case 2:
                Log.w(tag, String.valueOf(message));
                return;
            case 3:
                Log.e(tag, String.valueOf(message));
                return;
            default:
                Log.d(tag, String.valueOf(message));
        }
    }
}
