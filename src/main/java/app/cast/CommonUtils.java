package app.cast;

/** Builds the client of an API; kind tells which client. */
public class CommonUtils {
    public final int kind;

    public CommonUtils(int kind) {
        this.kind = kind;
    }

    /** Push-client log lines (debug, warning, error) to logcat. */
    public static void log(String message) {
        android.util.Log.d("PushLog", String.valueOf(message));
    }

    public static void logWarn(String message) {
        android.util.Log.w("PushLog", String.valueOf(message));
    }

    public static void logError(String message) {
        android.util.Log.e("PushLog", String.valueOf(message));
    }
}
