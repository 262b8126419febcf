/*
 * Exposes one public static object, LOCK, usable as a shared monitor for synchronized blocks.
 */
package app.stats;

public abstract class Constants {
    public static final Object LOCK = new Object();

    static {
        String.valueOf(15);
        String.valueOf(16);
    }
}
