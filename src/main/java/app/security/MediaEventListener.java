package app.security;

/** Starts the pending auth step of the payment SDK's auth task. */
public interface MediaEventListener {
    void startAuth();
}
