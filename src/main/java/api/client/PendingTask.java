package api.client;

/** A step that resolves a connection problem, for example by starting an activity. */
public abstract class PendingTask {
    public abstract void resolve();
}
