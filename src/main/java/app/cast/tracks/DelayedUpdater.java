package app.cast.tracks;

import java.util.HashSet;

/** Holds pending ids and the task that handles them after a delay. */
public final class DelayedUpdater {
  public final RemoteMediaClient owner;
  public final HashSet<ProgressListener> pendingIds;
  public final long delayMillis;
  public final ProgressRunnable updateTask;
  public boolean posted;

  public DelayedUpdater(RemoteMediaClient owner) {
    this.owner = owner;
    this.pendingIds = new HashSet<>();
    // Fixed delay of 1000 ms, one second, for the pending ids.
    this.delayMillis = 1000L;
    this.updateTask = new ProgressRunnable(this, 0);
  }
}
