/*
 * Runs callables on the background executor and lets non-UI threads block until a task finishes.
 * call gives the work to a TaskCompleter and returns its Task at once. await2 reads the done flag
 * under the task lock, otherwise registers latch-backed listeners and waits, then returns the
 * result or throws.
 */
package app.task2;

import callbacks.CallbackAdapter;

import android.os.Looper;

import com.google.common.util.concurrent.o00O0O_2;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

import task.LatchHolder;
import task.Task;

import executor.LimitedExecutor;

public abstract class Tasks {
    public static Object await2(TaskResult task) {
        try {
            // Refuses to block on the main looper's thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("await must not be called on the UI thread");
            }
            // The given TaskResult must be a Task, or this cast fails.
            Task taskState = (Task) task;
            boolean done;
            synchronized (taskState.lock) {
                done = taskState.done;
            }
            // A finished task needs no listeners, so its outcome is read immediately.
            if (done) {
                return getResultOrThrow(task);
            }
            CallbackAdapter latchCallback = new CallbackAdapter(9);
            LimitedExecutor executor = TaskScheduler.instance.mainExecutor;
            // Both listeners wrap the same latch callback, and the thread then waits until the
            // CountDownLatch it holds reaches zero.
            taskState.addListener(new LatchHolder(executor, latchCallback, 1));
            LimitedExecutor executor2 = TaskScheduler.instance.mainExecutor;
            taskState.addListener(new LatchHolder(executor2, latchCallback, 0));
            ((CountDownLatch) latchCallback.target).await();
            return getResultOrThrow(task);
        } catch (Throwable thrown) {
            // Every failure, including the ExecutionException and an interrupted wait, leaves as
            // the original throwable with no checked declaration.
            throw sneakyThrow(thrown);
        }
    }

    public static <TResult> TaskResult call(Callable<TResult> callable) {
        LimitedExecutor executor = TaskScheduler.instance.backgroundExecutor;
        TaskCompleter taskCompleter = new TaskCompleter();
        try {
            executor.execute(new o00O0O_2(taskCompleter, callable, 8));
        } catch (Exception e) {
            taskCompleter.setException(e);
        }
        return taskCompleter.state;
    }

    private static Object getResultOrThrow(TaskResult task) throws ExecutionException {
        if (task.isSuccess()) {
            return task.getResult();
        }
        // The task's own exception becomes the cause of the ExecutionException.
        throw new ExecutionException(task.getException());
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
