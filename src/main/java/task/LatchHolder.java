package task;

import java.util.concurrent.Executor;

import ad.bridge.gdt.DispatchTask;
import ad.bridge.gdt.TaskRunnable;
import app.task2.OnCompleteListener;
import app.task2.TaskResult;

/**
 * A completion listener registered on a task: the callback ({@link #adapter}, a task waiter; cleared
 * to drop it) is read under {@link #lock} and run on {@link #executor}. Kind 1 hears a success (the
 * result is read, then the waiter's latch opens), kind 0 a failure (the exception is read, then the
 * latch opens).
 */
public class LatchHolder implements OnCompleteListener {
    public final Executor executor;
    public final Object lock = new Object();
    public Object adapter;
    public final int kind;

    public LatchHolder(Executor executor, Object adapter, int kind) {
        this.executor = executor;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onComplete(TaskResult taskResult) {
        if (kind == 1 && taskResult.isSuccess()) {
            executor.execute(new DispatchTask(this, taskResult, 8));
        } else if (kind == 0 && !taskResult.isSuccess()) {
            executor.execute(new TaskRunnable(this, taskResult, 8));
        }
    }
}
