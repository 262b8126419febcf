package engine;

/** Wraps whatever a load callback threw. */
public final class CallbackException extends RuntimeException {
    public CallbackException(Throwable cause) {
        super(cause);
    }
}
