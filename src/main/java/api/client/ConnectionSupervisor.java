package api.client;

/** Holds the one PendingRequest (service connection supervisor) that all clients share. */
public final class ConnectionSupervisor {
    public static final Object lock = new Object();
    public static PendingRequest instance;

    private ConnectionSupervisor() {
    }
}
