package task;

import java.util.concurrent.Executor;

import ad.bridge.gdt.DispatchTask;
import ad.bridge.gdt.TaskRunnable;
import app.task2.OnCompleteListener;
import app.task2.TaskResult;

/**
 * A task listener that releases a waiter: adapter is the waiter's CallbackAdapter (type 9, its target the
 * latch; read under lock, cleared to drop it). kind 1 acts when the task succeeds, kind 0 when it fails;
 * the release runs on executor.
 */
public final class LatchHolder implements OnCompleteListener {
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
        if (taskResult.isSuccess() != (kind == 1)) {
            return;
        }
        executor.execute(kind == 1 ? new DispatchTask(this, taskResult, 8) : new TaskRunnable(this, taskResult, 8));
    }
}
