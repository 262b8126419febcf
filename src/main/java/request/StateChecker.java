package request;

/** Fails a call on a request that was already recycled. */
public final class StateChecker {
    public volatile boolean recycled;

    public void verify() {
        if (recycled) {
            throw new IllegalStateException("Already released");
        }
    }
}
