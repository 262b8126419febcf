/*
 * Prints any exception that escapes a pool thread to standard output.
 */
package app.thread2;

public final class LoggingExceptionHandler implements Thread.UncaughtExceptionHandler {

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        System.out.println(th);
    }
}
