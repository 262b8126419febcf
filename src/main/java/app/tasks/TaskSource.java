package app.tasks;

/** Completes its task once, with a result or an exception; later attempts are ignored. */
public class TaskSource {
    public final ResultTask task = new ResultTask();

    public final boolean setResult(Object value) {
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.result = value;
        }
        task.listenerQueue.flush(task);
        return true;
    }

    public final boolean setException(Exception exception) {
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = exception;
        }
        task.listenerQueue.flush(task);
        return true;
    }
}
