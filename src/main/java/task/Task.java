package task;

import java.util.ArrayList;
import java.util.List;

import app.task2.OnCompleteListener;
import app.task2.TaskResult;

/**
 * The state of a task completed once by a TaskCompleter: a result or an exception, guarded by
 * lock; listeners hear the completion.
 */
public final class Task extends TaskResult {
    public final Object lock = new Object();
    public boolean done;
    public Object result;
    public Exception exception;
    public final List<OnCompleteListener> listeners = new ArrayList<>();

    public void addOnCompleteListener(OnCompleteListener listener) {
        boolean completed;
        synchronized (lock) {
            completed = done;
            if (!completed) {
                listeners.add(listener);
            }
        }
        if (completed) {
            listener.onComplete(this);
        }
    }

    /** Same as {@link #addOnCompleteListener}. */
    public void addListener(OnCompleteListener listener) {
        addOnCompleteListener(listener);
    }

    /** Tells every listener, once, that the task is done. */
    public void notifyCompleted() {
        List<OnCompleteListener> toNotify;
        synchronized (lock) {
            toNotify = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener listener : toNotify) {
            listener.onComplete(this);
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public boolean isSuccess() {
        synchronized (lock) {
            return done && exception == null;
        }
    }
}
