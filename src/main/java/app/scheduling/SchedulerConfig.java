/*
 * Maps priorities to delay settings and computes retry backoff against a clock; equality and hash
 * cover both clock and map.
 */
package app.scheduling;

import java.util.HashMap;
import java.util.Map;

import app.encoding.Priority;
import app.timing.Clock;

public final class SchedulerConfig {

    public final Clock clock;

    public final Map<Priority, PriorityConfig> values;

    public SchedulerConfig(Clock clock, HashMap hashMap) {
        this.clock = clock;
        this.values = hashMap;
    }

    /**
     * Delay is base times 3^(attempt-1), stretched by log(10000)/log(base*(attempt-1)) when that
     * exceeds 1, then floored at time minus the clock reading and capped at maxDelay. Example:
     * base 1000, attempt 2 gives 3000 times 4/3, about 4000; at attempt 1 the log denominator is
     * log(0), so the factor falls back to 1 and the result is 1000.
     */
    public final long computeBackoff(Priority priority, long time, int attempt) {
        long readTime = time - this.clock.readTime();
        PriorityConfig config = (PriorityConfig) this.values.get(priority);
        long base = config.baseDelay;
        int exponent = attempt - 1;
        return Math.min(Math.max(((long) (((double) base) * Math.pow(3.0d, (double) exponent) * Math.max(1.0d, Math.log(10000.0d) / Math.log((base > 1 ? base : 2) * ((long) exponent))))), readTime), config.maxDelay);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SchedulerConfig)) {
            return false;
        }
        SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
        return this.clock.equals(schedulerConfig.clock) && this.values.equals(schedulerConfig.values);
    }

    @Override
    public final int hashCode() {
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
