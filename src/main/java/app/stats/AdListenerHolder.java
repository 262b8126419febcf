package app.stats;

/**
 * Holder of one payload: the process-wide instance carries the push auth context
 * (RegisterTask stores it, ActivityPageTracker reads it); other holders carry a value with a kind
 * (MemoryClassInfo keeps display metrics, ServiceHolder a service description).
 */
public final class AdListenerHolder {
    private static volatile AdListenerHolder instance;

    public Object payload;
    public final int kind;

    public AdListenerHolder() {
        this.kind = 0;
    }

    public AdListenerHolder(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    public static AdListenerHolder getInstance() {
        if (instance == null) {
            synchronized (AdListenerHolder.class) {
                if (instance == null) {
                    instance = new AdListenerHolder();
                }
            }
        }
        return instance;
    }
}
