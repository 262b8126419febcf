/*
 * Runs the wrapped KeyedRunnable, then calls onComplete; if the task throws, onComplete is
 * skipped.
 */
package app.stats;

public abstract class TaskWithCallback implements Runnable {

    public final KeyedRunnable task;

    public TaskWithCallback(KeyedRunnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
        this.onComplete();
    }

    public abstract void onComplete();
}
