/*
 * Builds named, non-daemon threads at normal priority, each with a handler that prints uncaught
 * exceptions.
 */
package app.thread2;

import strings.StringConcat;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import dynamite.cast.PoolThread;

public final class PoolThreadFactory extends AtomicLong implements ThreadFactory {
    /**
     * Shared across all factories, so each new factory takes the next pool number, starting at 1.
     */
    public static final AtomicInteger poolNumber = new AtomicInteger(1);
    public final String namePrefix;
    public final int priority;

    public PoolThreadFactory(String str) {
        StringBuilder builder = StringConcat.builderOf(str, "-pool-");
        builder.append(poolNumber.getAndIncrement());
        builder.append("-thread-");
        this.namePrefix = builder.toString();
        this.priority = 5;
    }

    @Override
    public final Thread newThread(Runnable r) {
        // The inherited AtomicLong counts threads per factory from 0, so the first "io" factory
        // names its threads io-pool-1-thread-0, io-pool-1-thread-1 and so on.
        PoolThread thread = new PoolThread(r, this.namePrefix + getAndIncrement());
        thread.setDaemon(false);
        thread.setUncaughtExceptionHandler(new LoggingExceptionHandler());
        thread.setPriority(this.priority);
        return thread;
    }
}
