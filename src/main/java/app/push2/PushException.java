/*
 * Checked exception that carries a message and the underlying cause.
 */
package app.push2;

public final class PushException extends Exception {
    public PushException(String str, Throwable th) {
        super(str, th);
    }
}
