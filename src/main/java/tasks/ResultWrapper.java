package tasks;

import java.util.concurrent.Executor;

import app.tasks.CompletionListener;
import app.tasks.PendingTask;

/** A completion listener that, when the task failed, tells its ResultListener on executor. */
public final class ResultWrapper implements CompletionListener {
    public final Executor executor;
    public final ResultListener listener;

    public ResultWrapper(Executor executor, ResultListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void setupOutputSwitcher(PendingTask task) {
        if (task.isSuccessful()) return;
        final Exception exception = task.getException();
        executor.execute(() -> listener.onFailure(exception));
    }
}
