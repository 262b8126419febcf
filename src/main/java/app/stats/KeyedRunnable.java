/*
 * Runnable that exposes a string key, which PushJobManager uses to track its scheduled futures and
 * stored run times.
 */
package app.stats;

public abstract class KeyedRunnable implements Runnable {

    public abstract String getKey();
}
