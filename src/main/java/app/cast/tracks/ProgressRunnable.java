package app.cast.tracks;

/**
 * Kind 0: a DelayedUpdater's tick, which reports progress and posts itself again while still
 * posted. Kind 1: a MediaQueue's refresh.
 */
public final class ProgressRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ProgressRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            DelayedUpdater updater = (DelayedUpdater) target;
            updater.owner.updateProgress(updater.pendingIds);
            if (updater.posted) {
                updater.owner.mainHandler.postDelayed(this, updater.delayMillis);
            }
        } else {
            ((MediaQueue) target).refresh();
        }
    }
}
