package listeners;

import app.tasks.PendingTask;

/** Told when a task completes. */
public interface TaskCallback {
    void onComplete(PendingTask task);
}
