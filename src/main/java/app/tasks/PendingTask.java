package app.tasks;

/** A task whose result its completion listeners read. */
public abstract class PendingTask extends RequestTask {
}
