package app.push2;

import java.util.HashMap;

/**
 * The push client's context: the application context (context), the screen the client works for
 * (host), and values waiting to be sent until registration completes, by key.
 */
public class ClientContext {
    private static volatile ClientContext instance;

    public Object context;
    public Object host;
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
