package helper;

/** Remote display callbacks. */
public final class Helpers {
    private Helpers() {
    }

    /**
     * Tells the remote display session's callbacks (held weakly, may be gone) about a change. No
     * callback type of the remote display is known to the app, so nothing is told.
     */
    public static void dispatchCallback(Object callbacks) {
    }
}
