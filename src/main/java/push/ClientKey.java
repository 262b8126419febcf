package push;

/** Holds the one HeyTap {@link PushService} of the process. */
public final class ClientKey {
    public static final PushService instance = new PushService();

    private ClientKey() {
    }
}
