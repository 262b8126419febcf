package app.adapter.ks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Where the KS adapter runs SDK calls off the caller's thread: post goes to the main thread,
 * execute and submit to one shared worker thread, in order.
 */
public final class ComponentTracker {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile ExecutorService worker;
    /** When each adapter task (by class name) last finished its SDK call. */
    public static final Map<String, Long> lastRuns = new ConcurrentHashMap<>();

    private ComponentTracker() {
    }

    private static ExecutorService worker() {
        if (worker == null) {
            synchronized (ComponentTracker.class) {
                if (worker == null) {
                    worker = Executors.newSingleThreadExecutor();
                }
            }
        }
        return worker;
    }

    public static void post(Runnable action) {
        MAIN.post(action);
    }

    public static void execute(Runnable action) {
        worker().execute(action);
    }

    public static <T> Future<T> submit(Callable<T> task) {
        return worker().submit(task);
    }

    /** Notes that the named adapter task has just run its SDK call in this application. */
    public static void track(String component, Context context) {
        lastRuns.put(component, System.currentTimeMillis());
    }
}
