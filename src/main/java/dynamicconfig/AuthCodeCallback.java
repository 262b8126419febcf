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

    /** Kind 4, a toString helper: the class name and the chain of value holders, last at tail. */
    public String className;
    public app.stats.ValueHolder head;
    public Object tail;

    public AuthCodeCallback(int kind) {
        this.kind = kind;
    }

    public AuthCodeCallback(String className) {
        this.kind = 4;
        this.className = className;
        this.head = new app.stats.ValueHolder();
        this.tail = head;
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

    /** Kind 4: "Name{value, value}"; other kinds print as objects do. */
    @Override
    public String toString() {
        if (kind != 4) {
            return super.toString();
        }
        StringBuilder builder = new StringBuilder(32).append(className).append('{');
        String separator = "";
        for (app.stats.ValueHolder holder = head.next; holder != null; holder = holder.next) {
            builder.append(separator).append(holder.value);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
