/*
 * Runs a subclass's doInBackground at most once, on whatever thread calls run, and hands the
 * outcome to ThreadUtils.deliver: a DispatchTask carrying the result on success, or an o00O0O_2
 * carrying the Throwable on failure. The atomic state gates every step. Only state 0 may start and
 * only state 1 may finish, so a task whose state was moved away from 1 while it ran delivers
 * nothing.
 */
package app.thread2;

import ad.bridge.gdt.DispatchTask;

import com.google.common.util.concurrent.o00O0O_2;

import executor.DeliveryExecutor;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BackgroundTask implements Runnable {
      public volatile Thread runningThread;
      /**
       * The states are 0 before start, 1 running, 3 succeeded and 2 failed; an interrupt moves 4
       * to 5.
       */
      public final AtomicInteger state = new AtomicInteger(0);

      public static DeliveryExecutor getExecutor() {
         if (ThreadUtils.deliveryExecutor == null) {
            ThreadUtils.deliveryExecutor = new DeliveryExecutor(3);
         }

         return ThreadUtils.deliveryExecutor;
      }

      public final void unregister() {
         ThreadUtils.activeTasks.remove(this);
      }

      @Override
      public final void run() {
         if (this.state.compareAndSet(0, 1)) {
            this.runningThread = Thread.currentThread();

            try {
               Object result = this.doInBackground();
               if (this.state.compareAndSet(1, 3)) {
                  // makes sure the delivery executor exists before the result is handed over
                  getExecutor();
                  ThreadUtils.deliver(new DispatchTask(this, result, 9));
               }

            } catch (InterruptedException e) {
               this.state.compareAndSet(4, 5);
            } catch (Throwable T) {
               if (this.state.compareAndSet(1, 2)) {
                  getExecutor();
                  ThreadUtils.deliver(new o00O0O_2(9, this, false, T));
               }

            }
         }
      }

      public abstract Object doInBackground() throws Exception;

      public abstract void onSuccess(Object result);
   }
