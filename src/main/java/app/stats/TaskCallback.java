package app.stats;

/**
 * Lifecycle callbacks for a connection task. onClose gets a code and may get an exception.
 */
public interface TaskCallback {
    void onStart(AbstractConnection2 connection);

    void onClose(AbstractConnection2 connection, int code, Exception exception);

    void onError(AbstractConnection2 connection, Exception exception);

    void onComplete(AbstractConnection2 connection);
}
