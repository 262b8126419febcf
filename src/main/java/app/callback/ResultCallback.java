package app.callback;

/** Receives one result of any type; the caller and receiver agree on what it is. */
public interface ResultCallback {
    void onResult(Object result);
}
