package app.stats;

/** A failure of the push connection; cause is the underlying error, if any. */
public class SlimException extends Exception {
    public Throwable cause;
    public int code;

    public SlimException(String message) {
        super(message);
    }

    public SlimException(String message, int code) {
        super(message);
        this.code = code;
    }

    public SlimException(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}
