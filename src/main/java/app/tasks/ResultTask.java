package app.tasks;

/** The task a TaskSource completes: a result or an exception, set once. */
public final class ResultTask extends PendingTask {
    public final Object lock = new Object();
    public final ListenerQueue listenerQueue = new ListenerQueue();
    public boolean complete;
    public Object result;
    public Exception exception;

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public ResultTask addOnCompleteListener(CompletionListener listener) {
        listenerQueue.add(listener);
        synchronized (lock) {
            if (!complete) {
                return this;
            }
        }
        listenerQueue.flush(this);
        return this;
    }

    /** Hands the result to listener once the task has succeeded (at once when it already has). */
    public ResultTask addSuccessListener(listener.ClickListener listener) {
        return addOnCompleteListener(new CompletionListener() {
            @Override
            public void onComplete(ResultTask task) {
                if (task.isSuccessful()) {
                    listener.onSuccess(task.getResult());
                }
            }
        });
    }

    /** Fails the task with exception unless it is already complete. */
    public boolean setException(Exception exception) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.exception = exception;
        }
        listenerQueue.flush(this);
        return true;
    }

    /** Calls listener with the result once the task has succeeded. */
    public ResultTask addSuccessListener(final app.task.OnSuccessListener listener) {
        listenerQueue.add(new CompletionListener() {
            @Override
            public void setupOutputSwitcher(PendingTask task) {
                if (task.isSuccessful()) {
                    listener.onSuccess(task.getResult());
                }
            }
        });
        flushIfComplete();
        return this;
    }

    /** Hands the task to its queued listeners when it is already complete. */
    public void flushIfComplete() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listenerQueue.flush(this);
    }
}
