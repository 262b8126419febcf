/*
 * Shared helpers for the ad bridge: a Handler bound to the main looper for posting work to the UI
 * thread, one lazily created executor with a single worker that runs queued tasks in submission
 * order, and a sampled write of a raw string to private preferences. submitCallable and
 * executeTask share that executor, so callables and runnables wait behind each other.
 */
package ad.bridge.gdt;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Ad Utilities
 */
public abstract class AdUtils {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());


    public volatile static ThreadPoolExecutor executor;

    /**
     * Synchronized so concurrent first callers create only one executor. With core and maximum
     * size 1 and an unbounded queue, a task is never turned away for lack of room and instead
     * waits behind earlier ones.
     */
    public static synchronized Future submitCallable(final Callable callable) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        }
        return executor.submit(callable);
    }

    public static synchronized void executeTask(final Runnable command) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
        }
        executor.execute(command);
    }

    public static void postToMain(Runnable action) {
        mainHandler.post(action);
    }

    public static final Random random = new Random();

    /**
     * Stores the given string under the "gdt" key for about 5% of the calls.
     */
    public static void saveTestSample(String raw, Context context) {
        if (context == null) {
            return;
        }

        // nextInt(100) yields 0 to 99, so 5 of the 100 equally likely values pass. apply() writes
        // asynchronously, and any Throwable raised here is printed, not rethrown.
        if (random.nextInt(100) < 5) {
            try {
                SharedPreferences.Editor edit = context.getSharedPreferences("cb_test", Context.MODE_PRIVATE).edit();
                edit.putString("gdt", raw);
                edit.apply();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
