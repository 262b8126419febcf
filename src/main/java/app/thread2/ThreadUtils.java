package app.thread2;

/** Shared state of the utility thread pools. */
public final class ThreadUtils {
    /** Processors available, which sizes the IO pool (2 * cpuCount + 1 threads). */
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();

    private ThreadUtils() {
    }
}
