/*
 * Runs callables one at a time while recording nanosecond timings: count, min, max, total, first
 * and last time. Run time accumulates in a budget, and once that budget passes the 50 ms window, a
 * sleep is taken before the next call.
 */
package app.stats;

import java.util.concurrent.Callable;

public final class TimingStats {
   public long throttleBudget;
   public long maxElapsed;
   public long minElapsed;
   public long callCount;
   public long firstCallTime;
   public long totalElapsed;
   public long lastCallTime;
   public final long windowNanos = 50000000L;

   public final Object runTimed(Callable task) {
      // pause once the accumulated run time exceeds the window
      if (this.throttleBudget > this.windowNanos) {
         // One second of sleep per whole window in the budget: 120,000,000 ns gives 2, so the
         // sleep is 2000 ms. The budget resets either way.
         long throttleMs = this.throttleBudget / this.windowNanos * 1000L;
         this.throttleBudget = 0L;
         if (throttleMs > 0L) {
            try {
               Thread.sleep(throttleMs);
            } catch (Exception ignored) {
            }
         }
      }

      long startTime = System.nanoTime();
      if (this.firstCallTime <= 0L) {
         this.firstCallTime = startTime;
      }

      Object result = null;

      try {
         // A thrown exception is printed; the call is still timed and counted, and null is
         // returned.
         result = task.call();
      } catch (Exception e) {
         e.printStackTrace();
      }

      long callTime = System.nanoTime() - startTime;
      this.lastCallTime = System.nanoTime();
      ++this.callCount;
      if (this.maxElapsed < callTime) {
         this.maxElapsed = callTime;
      }

      if (callTime > 0L) {
         this.totalElapsed += callTime;
         // Zero means unset, so the first positive duration always becomes the minimum.
         if (this.minElapsed == 0L || this.minElapsed > callTime) {
            this.minElapsed = callTime;
         }
      }

      this.throttleBudget += Math.max(callTime, 0L);
      return result;
   }
}
