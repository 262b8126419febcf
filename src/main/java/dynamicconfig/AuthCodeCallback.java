package dynamicconfig;

/**
 * A merged holder; kind 1 is the ZUI device-id client state: the context that binds, the service
 * connection and the service interface it delivered (null until connected).
 */
public final class AuthCodeCallback {
    public final int kind;
    public Object context;
    public Object connection;
    public volatile Object binder;

    public AuthCodeCallback(int kind) {
        this.kind = kind;
    }
}
