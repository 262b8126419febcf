package app.security;

/** Told the result text of a payment call that failed before it started. */
public interface ErrorCallback {
    void onError(String result);
}
