package app.thread2;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Queue whose offers all pass through offerTask.
 */
public final class TaskQueue extends LinkedBlockingQueue {
     /**
      * Set by the IoThreadPoolExecutor constructor; while it is null, offerTask always queues.
      */
     public volatile IoThreadPoolExecutor executor;
     public final int capacity = Integer.MAX_VALUE;

   @Override
   public final boolean offer(Object var1) {
      return this.offerTask((Runnable)var1);
   }

     // Refuses the task while the pool can still grow, so the executor starts a new thread instead of queueing.
     public final boolean offerTask(Runnable r) {
         return this.capacity <= this.size() && this.executor != null && this.executor.getPoolSize() < this.executor.getMaximumPoolSize()?false:super.offer(r);
      }
   }
