/*
 * A thread pool whose queue is a TaskQueue linked back to it, so the queue can read the pool's
 * current and maximum size when deciding whether to accept a task. execute counts each submission
 * in submittedCount, and afterExecute uncounts it once the task ends.
 */
package app.thread2;

import android.util.Log;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class IoThreadPoolExecutor extends ThreadPoolExecutor {
    public final AtomicInteger submittedCount = new AtomicInteger();
    public final TaskQueue taskQueue;

    public IoThreadPoolExecutor(int corePoolSize, int maxPoolSize, long keepAliveTime, TimeUnit timeUnit, TaskQueue taskQueue, PoolThreadFactory PoolThreadFactory) {
        super(corePoolSize, maxPoolSize, keepAliveTime, timeUnit, taskQueue, PoolThreadFactory);
        this.taskQueue = taskQueue;
        taskQueue.executor = this;
    }

    @Override
    public final void afterExecute(Runnable runnable, Throwable th) {
        this.submittedCount.decrementAndGet();
        super.afterExecute(runnable, th);
    }

    @Override
    public final void execute(Runnable runnable) {
        if (isShutdown()) {
            return;
        }
        this.submittedCount.incrementAndGet();
        try {
            super.execute(runnable);
        } catch (RejectedExecutionException e2) {
            // A rejected task stays counted and is pushed straight onto the queue instead of being
            // dropped.
            Log.e("ThreadUtils", "This will not happen!");
            this.taskQueue.offerTask(runnable);
        } catch (Throwable th) {
            this.submittedCount.decrementAndGet();
        }
    }

    public static IoThreadPoolExecutor newIoExecutor() {
        int i = ThreadUtils.cpuCount;
        // The pool uses two threads per CPU plus one as both core and maximum size, so with 4 CPUs
        // it holds 9 threads named from the "io" prefix.
        int corePoolSize = 1 + (i * 2);
        return new IoThreadPoolExecutor(corePoolSize, corePoolSize, 30L, TimeUnit.SECONDS, new TaskQueue(), new PoolThreadFactory("io"));
    }
}
