package app.tasks;

/**
 * Told when a task completes, successfully or not. Implementations override onComplete or, under
 * its other name, setupOutputSwitcher.
 */
public interface CompletionListener {
    default void onComplete(ResultTask task) {
        setupOutputSwitcher(task);
    }

    default void setupOutputSwitcher(PendingTask task) {
    }
}
