package task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

import ad.bridge.gdt.CallbackAdapter;
import app.task2.OnCompleteListener;
import app.task2.TaskResult;

/**
 * Opens a task waiter's latch on the executor when the task ends the way this holder listens for:
 * kind 1 on success, kind 0 on failure.
 */
public final class LatchHolder implements OnCompleteListener {
    public final Executor executor;
    public final CallbackAdapter waiter;
    public final int kind;

    public LatchHolder(Executor executor, CallbackAdapter waiter, int kind) {
        this.executor = executor;
        this.waiter = waiter;
        this.kind = kind;
    }

    @Override
    public void onComplete(TaskResult taskResult) {
        if (taskResult.isSuccess() == (kind == 1)) {
            executor.execute(() -> ((CountDownLatch) waiter.latch).countDown());
        }
    }
}
