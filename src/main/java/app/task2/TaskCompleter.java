/*
 * Completes the Task it owns at most once, storing either a result or an exception under the task
 * lock.
 */
package app.task2;

import task.Task;

public final class TaskCompleter {
    public final Task state = new Task();

    public final void setException(Exception e) {
        Task task = this.state;
        synchronized (task.lock) {
            // Only the first call to either setter takes effect; later calls leave the stored
            // outcome unchanged.
            if (!task.done) {
                task.done = true;
                task.exception = e;
                task.lock.notifyAll();
                task.notifyCompleted();
            }
        }
    }

    public void setResult(Object obj) {
        Task task = this.state;
        synchronized (task.lock) {
            if (!task.done) {
                task.done = true;
                task.result = obj;
                task.lock.notifyAll();
                task.notifyCompleted();
            }
        }
    }
}
