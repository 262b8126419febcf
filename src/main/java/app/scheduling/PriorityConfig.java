package app.scheduling;

/** Upload backoff of one priority: the base delay and the most it may grow to, in ms. */
public final class PriorityConfig {
    public final long baseDelay;
    public final long maxDelay;

    public PriorityConfig(long baseDelay, long maxDelay) {
        this.baseDelay = baseDelay;
        this.maxDelay = maxDelay;
    }
}
