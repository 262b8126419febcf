package app.cast;

import android.content.Context;
import android.os.Build;

import crash.LogContext;

/**
 * Builds the client of an API (kind tells which client); also the push client's log (log,
 * logWarn, logError) and the payment SDK's event log.
 */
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

    public static void logWarning(String message) {
        logWarn(message);
    }

    public static void logError(String message) {
        android.util.Log.e("PushLog", String.valueOf(message));
    }

    /** Adds an event "category|key|message" to the call's log context (none: dropped). */
    public static void reportEvent(LogContext logContext, String category, String key, String message) {
        if (logContext != null) {
            synchronized (logContext.events) {
                logContext.events.add(category + "|" + key + "|" + message);
            }
        }
    }

    /** Adds an error event with the throwable's class and message. */
    public static void reportError(LogContext logContext, String category, String key, Throwable throwable) {
        reportEvent(logContext, category, key, throwable.getClass().getName() + ":" + throwable.getMessage());
    }

    /** Adds a plain event line. */
    public static void logEvent(LogContext logContext, String event) {
        reportEvent(logContext, "biz", "event", event);
    }

    /** The device and app line sent with the logs: package, version, model, OS release. */
    public static String buildCommonInfo(LogContext logContext, Context context) {
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
        return context.getPackageName() + "|" + version + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE;
    }

    /** The payment SDK's error log: same as {@link #reportError}. */
    public static void logError(LogContext logContext, String category, String key, Throwable throwable) {
        reportError(logContext, category, key, throwable);
    }

    /** Whether the media store takes a limit/offset query argument (Android 11, API 30, and later). */
    public static boolean supportsQueryLimit() {
        return Build.VERSION.SDK_INT >= 30;
    }
}
