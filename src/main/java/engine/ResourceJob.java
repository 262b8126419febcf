package engine;

import com.bumptech.glide.load.DataSource;

import executor.CallbackExecutors;
import request.ResourceCallback;

/**
 * A load job: its callbacks, the resource it loaded and where from, and how many deliveries are
 * still pending.
 */
public class ResourceJob {
    public final CallbackList callbacks = new CallbackList();
    public SharedResource resource;
    public DataSource dataSource;
    public int pending;

    public synchronized void removeCallback(ResourceCallback callback) {
        callbacks.entries.remove(new CallbackEntry(callback, CallbackExecutors.direct));
    }

    public synchronized void decrementPending() {
        if (pending > 0) pending--;
    }
}
