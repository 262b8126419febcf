/*
 * A shared Runnable whose run does nothing, reached through INSTANCE.
 */
package app.common;

public final class NoOpRunnable implements Runnable {

    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override // java.lang.Runnable
    public final void run() {
    }
}
