package engine;

/** A failure thrown by a load callback. */
public class CallbackException extends RuntimeException {
    public CallbackException(Throwable cause) {
        super(cause);
    }
}
