package app.thread2;

import executor.DeliveryExecutor;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Shared state of the background-task helpers: the delivery executor, the live tasks, the CPU count. */
public final class ThreadUtils {
    private ThreadUtils() {}

    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
    public static volatile DeliveryExecutor deliveryExecutor;
    public static final Set<BackgroundTask> activeTasks = ConcurrentHashMap.newKeySet();

    /** Hands a finished task's outcome to the delivery executor. */
    public static void deliver(Runnable runnable) {
        BackgroundTask.getExecutor().execute(runnable);
    }

    /** Forgets a task once its result has been delivered. */
    public static void removeTask(BackgroundTask task) {
        activeTasks.remove(task);
    }
}
