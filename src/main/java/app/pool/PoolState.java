package app.pool;

/**
 * Tracks whether a pooled object is in the pool, so use after release can be caught.
 */
public final class PoolState {
    public volatile boolean recycled;

    public void setRecycled(boolean recycled) {
        this.recycled = recycled;
    }

    public void throwIfRecycled() {
        if (recycled) {
            throw new IllegalStateException("Already released");
        }
    }
}
