package tasks;

import java.util.concurrent.Executor;

import executor.DeliveryExecutor;

/** The executors task listeners run on. */
public final class ResultUtils {
    /** Runs on the main thread (directly when already there). */
    public static final Executor MAIN_THREAD_EXECUTOR = new DeliveryExecutor(0);

    private ResultUtils() {
    }
}
