package app.stats;

/**
 * Lifecycle callbacks of a connection: connecting (onStart), connected (onFinish), closed with a
 * code and maybe an exception (onError), failed while connecting (onException).
 */
public interface TaskCallback {
    void onStart(AbstractConnection2 connection);

    void onError(AbstractConnection2 connection, int code, Exception exception);

    void onException(AbstractConnection2 connection, Exception exception);

    void onFinish(AbstractConnection2 connection);
}
