/*
 * Counter holder; only count changes here, through increment.
 */
package app.stats;

public final class CallCounter {
   public long total;
   public long lastValue;
   public long count;
   public long maxValue;

   public final void increment() {
      ++this.count;
   }
}
