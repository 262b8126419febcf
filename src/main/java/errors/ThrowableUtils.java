package errors;

/** Helpers for rethrowing throwables. */
public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    /** Rethrows throwable as it is when it is a RuntimeException or an Error; else returns. */
    public static void propagateIfUnchecked(Throwable throwable) {
        if (throwable instanceof RuntimeException) {
            throw (RuntimeException) throwable;
        }
        if (throwable instanceof Error) {
            throw (Error) throwable;
        }
    }
}
