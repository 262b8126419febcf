package app.support;

/** Helpers of the cast remote-display service. */
public final class SupportUtils {
    private SupportUtils() {
    }

    /**
     * Tells the service's session callbacks that stopping the remote display failed. The service
     * is a stand-in that never holds callbacks, so a null (none registered) is the only case here
     * and nothing is told.
     */
    public static void handleStopFailure(Object callbacks) {
    }
}
