package request;

/** Fails when a released request is used again. */
public final class StateVerifier {
    public volatile boolean released;

    public void check() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
