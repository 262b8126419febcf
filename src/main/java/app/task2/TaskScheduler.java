/*
 * Process-wide singleton holding the executors that Tasks uses: a thread pool sized from
 * PoolConfig, a LimitedExecutor built with 2 for background work, and the main executor of the
 * default PoolConfig.
 */
package app.task2;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import task.PoolConfig;

import executor.LimitedExecutor;

public final class TaskScheduler {
    public static final TaskScheduler instance = new TaskScheduler();
    public final LimitedExecutor backgroundExecutor;
    public final ThreadPoolExecutor executor;
    public final LimitedExecutor mainExecutor;

    public TaskScheduler() {
        PoolConfig poolConfig = PoolConfig.DEFAULT;
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(PoolConfig.CORE_POOL_SIZE, PoolConfig.MAX_POOL_SIZE, 1, TimeUnit.SECONDS, new LinkedBlockingQueue());
        // With an unbounded queue the pool stays at its core size, and idle core threads exit
        // after one second.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        this.executor = threadPoolExecutor;
        this.backgroundExecutor = new LimitedExecutor(2);
        this.mainExecutor = poolConfig.mainExecutor;
    }
}
