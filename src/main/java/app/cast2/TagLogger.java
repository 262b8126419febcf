/*
 * Debug-only logger bound to one tag. Nothing is logged on user builds; otherwise messages go to
 * Log.d only when the tag fits the length limit and debug logging is enabled for it.
 */
package app.cast2;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

import api.client.Preconditions;

public final class TagLogger {
    public final String tag;
    public final boolean loggable;
    public final String prefix;

    public TagLogger(String tag) {
        Preconditions.checkNotEmpty(tag, "The log tag cannot be null or empty.");
        this.tag = tag;
        // Tags longer than 23 characters are never passed to Log.isLoggable, which rejects them on
        // older Android releases.
        this.loggable = tag.length() <= 23;
        this.prefix = !TextUtils.isEmpty(null) ? "[null] " : null;
    }

    public final void logWithException(Exception exception, String message, Object... args) {
        // Build.TYPE is "user" on production builds, so both logging methods stay silent there.
        if (Build.TYPE.equals("user")) {
            return;
        }
        // Level 3 is Log.DEBUG.
        if (loggable && Log.isLoggable(tag, 3)) {
            Log.d(tag, formatMessage(message, args), exception);
        }
    }

    public final void logDebug(String message, Object... args) {
        if (Build.TYPE.equals("user")) {
            return;
        }
        if (loggable && Log.isLoggable(tag, 3)) {
            Log.d(tag, formatMessage(message, args));
        }
    }

    public final String formatMessage(String message, Object... args) {
        String finalMessage = message;
        // Without args, formatting is skipped, so a plain message containing % is logged as is and
        // cannot make String.format throw. Locale.ROOT keeps formatted numbers independent of the
        // device locale.
        if (args.length != 0) {
            finalMessage = String.format(Locale.ROOT, message, args);
        }
        String prefix = this.prefix;
        return !TextUtils.isEmpty(prefix) ? String.valueOf(prefix).concat(String.valueOf(finalMessage)) : finalMessage;
    }
}
