package app.push2;

import java.util.HashMap;

/**
 * Holder of a client's context: the application context (context), the page or screen the client
 * works for (host), a sign-in page's client id (redirect URI), request URL and scope, and values
 * waiting to be sent until registration completes, by key. The untyped fields are cast by readers.
 */
public class ClientContext {
    private static volatile ClientContext instance;

    public Object host;
    public Object clientId;
    public Object url;
    public Object scope;
    public Object context;
    public final HashMap<String, Object> pending = new HashMap<>();

    public static ClientContext getInstance() {
        if (instance == null) {
            synchronized (ClientContext.class) {
                if (instance == null) {
                    instance = new ClientContext();
                }
            }
        }
        return instance;
    }

    /** Drops the value waiting under key. */
    public synchronized void clear(String key) {
        pending.remove(key);
    }
}
