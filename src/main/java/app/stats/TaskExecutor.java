package app.stats;

/** Delay settings of the push client's background jobs. */
public final class TaskExecutor {
    /** The default delay, in seconds, before the open-id lookup runs. */
    public static int defaultValue = 0;

    private TaskExecutor() {
    }
}
