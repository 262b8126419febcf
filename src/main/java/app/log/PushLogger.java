package app.log;

import ad.bridge.gdt.AdMediaAdapter;

import android.os.Process;
import android.util.Log;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A centralized logging utility for the push system.
 * <p>
 * Messages reach the sink only when their numeric level is at least {@link #logLevel}.
 * <p>
 * Logging behavior can be customized via:
 * <ul>
 *     <li>{@link #logLevel} - the minimum level to log</li>
 *     <li>{@link #debugEnabled} - fallback messages go only to the logger</li>
 *     <li>{@link #forceLog} - fallback messages go only to {@link Log#w}</li>
 *     <li>{@link #logger} - custom logging implementation</li>
 * </ul>
 */
public abstract class PushLogger {

    /** Default log tag with PID */
    public static final String tag = "XMPush-" + Process.myPid();

    /** Default logging level */
    public static int logLevel = 2;

    /** When set, fallback messages go only to the logger */
    public static boolean debugEnabled = false;

    /** When set, fallback messages go only to {@link Log#w} */
    public static boolean forceLog = false;

    /** Underlying logger instance */
    public static LogSink logger;

    static {
        // Runs at class initialization, after tag is set because tag is declared above. Assigning
        // logger later replaces this sink for every method.
        AdMediaAdapter adapter = new AdMediaAdapter(13, false);
        adapter.target = tag;
        logger = adapter;
    }

    public static final HashMap cacheMap = new HashMap();
    public static final HashMap aliasMap = new HashMap();
    public static final Integer invalidId = -1;
    public static final AtomicInteger idCounter = new AtomicInteger(1);

    /**
     * A level passes when it is at least logLevel. With the default of 2, levels 0 and 1 are
     * dropped, while 2 and 4 reach the sink.
     */
    public static boolean isLoggable(int level) {
        return level >= logLevel;
    }

    /**
     * Utility method to log a message if the provided level is enabled
     */
    public static void printLog(int level, String message) {
        // Only log() is used here; error() is reached only through logError and logThrowable.
        if (isLoggable(level)) {
            logger.log(message);
        }
    }

    /**
     * Logs a verbose message.
     *
     * @param message The message to log.
     */
    public static void logVerbose(String message) {
        if (isLoggable(0)) {
            printLog(0, withThreadTag(message));
        }
    }

    /**
     * Logs a debug message.
     *
     * @param message The message to log.
     */
    public static void logDebug(String message) {
        if (isLoggable(2)) {
            printLog(2, withThreadTag(message));
        }
    }

    /**
     * Logs a message with a custom tag and debug level.
     *
     * @param tag     The log tag.
     * @param message The message to log.
     */
    public static void logDebugWithTag(String tag, String message) {
        if (isLoggable(2)) {
            printLog(2, formatWithTag(tag, message));
        }
    }

    /**
     * Logs a debug message using format and arguments.
     *
     * @param tag    Tag for the message.
     * @param msgArr Format arguments to concatenate.
     */
    public static void logDebugFormat(String tag, Object... msgArr) {
        if (isLoggable(2)) {
            printLog(2, formatMessage(tag, msgArr));
        }
    }

    /**
     * Logs an informational message.
     *
     * @param message The message to log.
     */
    public static void logInfo(String message) {
        if (isLoggable(0)) {
            printLog(1, withThreadTag(message));
        }
    }

    /**
     * Logs an informational message with a custom tag.
     *
     * @param tag     The log tag.
     * @param message The message to log.
     */
    public static void logInfoWithTag(String tag, String message) {
        if (isLoggable(1)) {
            printLog(1, formatWithTag(tag, message));
        }
    }

    /**
     * Logs an info message using format and arguments.
     *
     * @param tag    Tag for the message.
     * @param msgArr Format arguments to concatenate.
     */
    public static void logInfoFormat(String tag, Object... msgArr) {
        if (isLoggable(1)) {
            printLog(1, formatMessage(tag, msgArr));
        }
    }

    /**
     * Logs a warning message.
     *
     * @param message The message to log.
     */
    public static void logWarn(String message) {
        if (isLoggable(4)) {
            printLog(4, withThreadTag(message));
        }
    }

    /**
     * Logs a warning message with a custom tag.
     *
     * @param tag     The log tag.
     * @param message The message to log.
     */
    public static void logWarnWithTag(String tag, String message) {
        if (isLoggable(4)) {
            printLog(4, formatWithTag(tag, message));
        }
    }

    /**
     * Logs an error message with an exception.
     *
     * @param message The message to log.
     * @param th      The throwable to include in the log.
     */
    public static void logError(String message, Throwable th) {
        if (isLoggable(4)) {
            String formatted = withThreadTag(message);
            if (4 >= logLevel) {
                // The throwable goes to error() together with the thread-tagged message.
                logger.error(formatted, th);
            }
        }
    }

    /**
     * Logs a throwable as an error.
     *
     * @param th The throwable to log.
     */
    public static void logThrowable(Throwable th) {
        if (isLoggable(4) && 4 >= logLevel) {
            // The message is empty and has no thread tag, so only the throwable carries content.
            logger.error("", th);
        }
    }

    /**
     * Logs a message differently depending on debug status and force setting.
     *
     * @param message The message to log.
     */
    public static void logOrFallback(String message) {
        // debugEnabled overrides forceLog: when it is set, Log.w is never called.
        if (debugEnabled) {
            logDebug(message);
        } else {
            // Log.w runs regardless of logLevel. Unless forceLog is set, the message also goes to
            // the sink through logDebug when level 2 passes.
            Log.w(tag, withThreadTag(message));
            if (!forceLog) {
                logDebug(message);
            }
        }
    }

    /**
     * Logs a message differently depending on debug status and force setting,
     * using a custom tag.
     *
     * @param tagName The custom tag.
     * @param message The message to log.
     */
    public static void logOrFallbackWithTag(String tagName, String message) {
        if (debugEnabled) {
            logDebugWithTag(tagName, message);
        } else {
            // Log.w uses the class tag, not tagName; tagName appears only inside the message text.
            Log.w(tag, formatWithTag(tagName, message));
            if (!forceLog) {
                logDebugWithTag(tagName, message);
            }
        }
    }

    /**
     * Appends the current thread ID to the message.
     *
     * @param message Message to wrap.
     * @return The formatted message with thread ID.
     */
    public static String withThreadTag(String message) {
        // Example: thread id 7 and "hi" give "[Tid:7] hi".
        return "[Tid:" + Thread.currentThread().getId() + "] " + message;
    }

    /**
     * Adds both a thread tag and a custom tag to the message.
     *
     * @param tag     Custom tag.
     * @param message Log message.
     * @return Full formatted string.
     */
    public static String formatWithTag(String tag, String message) {
        // Example: tag "net" gives "[Tid:7] [net] hi"; the thread tag always comes first.
        return withThreadTag("[" + tag + "] " + message);
    }

    /**
     * Concatenates and formats the provided objects into a single message with tag.
     *
     * @param tag  Tag for the message.
     * @param args Objects to concatenate.
     * @return Fully formatted log message.
     */
    public static String formatMessage(String tag, Object... args) {
        // This builds the same prefix as formatWithTag inline, so keep the two formats in step.
        StringBuilder builder = new StringBuilder("[Tid:")
                .append(Thread.currentThread().getId())
                .append("] [")
                .append(tag)
                .append("] ");
        // Args are appended with no separator: ("a", 1) gives "a1". Null elements print as "null",
        // and no args leave just the prefix.
        if (args.length > 0) {
            for (Object arg : args) {
                builder.append(arg);
            }
        }
        return builder.toString();
    }
}
