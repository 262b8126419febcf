package dynamicconfig;

/**
 * A merged holder; kind 1 is the ZUI device-id client state: the context that binds, the service
 * connection and the service interface it delivered (null until connected). Kind 2 is a
 * RemoteMediaClient's message sender (context: the client, target: the cast channel the media
 * messages go to); kind 3 is the request that removes a namespace from a cast channel (context:
 * the channel, connection: the removed callback, binder: the namespace).
 */
public final class AuthCodeCallback {
    public final int kind;
    public Object context;
    public Object connection;
    public volatile Object binder;

    public Object target;

    public AuthCodeCallback(int kind) {
        this.kind = kind;
    }

    public AuthCodeCallback(Object client) {
        this.kind = 2;
        this.context = client;
    }

    public AuthCodeCallback(Object channel, Object removed, String namespace) {
        this.kind = 3;
        this.context = channel;
        this.connection = removed;
        this.binder = namespace;
    }

    /** Kind 2: sends a media message on the current cast channel; there must be one. */
    public void sendMessage(String namespace, String message, long requestId) {
        Object channel = target;
        if (channel == null) {
            throw new IllegalStateException("No current channel to send the message on");
        }
        ((app.cast.MediaChannel) channel).sendMessage(namespace, message);
    }
}
