package app.support;

/** Unchecked exception carrying a message and a cause. */
public final class WrappedException extends RuntimeException {

  /**
   * Keeps the cause attached so the underlying failure still shows in the stack trace.
   */
  public WrappedException(final String message, final Throwable cause) {
    super(message, cause);
  }
}
