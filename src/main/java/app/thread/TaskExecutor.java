package app.thread;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The crash SDK's background pool: sized by ThreadPoolConfig, tasks ordered by the priority queue. */
public final class TaskExecutor {
    public static volatile TaskExecutor instance;
    public static ThreadPoolExecutor executor;

    public TaskExecutor() {
        synchronized (TaskExecutor.class) {
            if (executor == null) {
                executor = new ThreadPoolExecutor(ThreadPoolConfig.corePoolSize, ThreadPoolConfig.maxPoolSize,
                        30L, TimeUnit.SECONDS, ThreadPoolConfig.lowPriorityQueue, Executors.defaultThreadFactory());
            }
        }
    }
}
