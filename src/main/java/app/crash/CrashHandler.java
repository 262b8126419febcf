package app.crash;

import java.util.HashSet;

import crash.CrashReporter;

/**
 * The default uncaught-exception handler installed by CommonUtils.init: the crash is handed to the
 * reporter (when one is attached), then to the handlers that were installed before this one.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static volatile CrashHandler instance;
    public HashSet otherHandlers;
    public long lastCrashTime;
    public Thread.UncaughtExceptionHandler defaultHandler;
    public volatile CrashReporter crashReporter;

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        long now = System.currentTimeMillis();
        // The same crash seen twice in a row (a chained handler calling back) is reported once.
        if (lastCrashTime != now) {
            lastCrashTime = now;
            CrashReporter reporter = crashReporter;
            if (reporter != null) {
                try {
                    reporter.reportJavaCrash(now, thread, throwable);
                } catch (Throwable ignored) {
                }
            }
        }
        if (otherHandlers != null) {
            for (Object other : otherHandlers) {
                if (other != null && other != this) {
                    try {
                        ((Thread.UncaughtExceptionHandler) other).uncaughtException(thread, throwable);
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
        Thread.UncaughtExceptionHandler previous = defaultHandler;
        if (previous != null && previous != this) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
