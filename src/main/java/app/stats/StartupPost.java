package app.stats;

/**
 * The entry a log scheduler queues first: it uploads nothing itself; when it finishes, whatever
 * was queued behind it is drained.
 */
public final class StartupPost extends TimedTask {
    public final CallbackHolder scheduler;

    public StartupPost(CallbackHolder scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void execute() {
    }

    @Override
    public void onFinish() {
        scheduler.scheduleDrain(0L);
    }
}
