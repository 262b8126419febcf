package engine;

/** A loaded resource shared by several requests, counted by acquire/release. */
public class SharedResource {
    public int acquired;

    public synchronized void acquire() {
        acquired++;
    }

    public synchronized void release() {
        if (acquired > 0) acquired--;
    }
}
