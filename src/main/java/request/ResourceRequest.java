package request;

import com.bumptech.glide.load.DataSource;

import engine.SharedResource;

/** An image request waiting for its resource; the resource and its source are kept when ready. */
public class ResourceRequest implements ResourceCallback {
    public final StateChecker stateChecker = new StateChecker();
    public final Object requestLock = new Object();
    public SharedResource resource;
    public DataSource dataSource;

    @Override
    public void onResourceReady(SharedResource resource, DataSource dataSource) {
        synchronized (requestLock) {
            this.resource = resource;
            this.dataSource = dataSource;
        }
    }
}
