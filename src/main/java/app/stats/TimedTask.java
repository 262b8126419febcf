package app.stats;

public abstract class TimedTask extends Job {
    /**
     * Creation time in milliseconds, fixed when the object is built.
     */
    public final long createdAt = System.currentTimeMillis();

    public boolean isReady() {
        return true;
    }
}
