/*
 * Computes one shared pool size at class load and holds two shared priority queues.
 */
package app.thread;

import java.util.concurrent.PriorityBlockingQueue;

public abstract class ThreadPoolConfig {

    public static final int corePoolSize;
    public static final int maxPoolSize;


    static {
        // Half the processors plus one, floored at 4: 8 cores give 5, 2 cores give 2, raised to 4.
        int coreSize = Runtime.getRuntime().availableProcessors() / 2 + 1;
        int i = coreSize < 4 ? 4 : coreSize ;
        corePoolSize = i;
        maxPoolSize = i;
    }

    public static final PriorityBlockingQueue highPriorityQueue = new PriorityBlockingQueue();
    public static final PriorityBlockingQueue lowPriorityQueue = new PriorityBlockingQueue();

}
