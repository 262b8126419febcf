/*
 * Wraps a feed ad bridge as a Callable whose call builds and returns the feed view.
 */
package app.adapter.ks;

import java.util.concurrent.Callable;

public final class FeedViewCallable implements Callable {
    public final FeedAdBridge owner;

    public FeedViewCallable(FeedAdBridge feedAdBridge) {
        this.owner = feedAdBridge;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        return this.owner.buildFeedView();
    }
}
