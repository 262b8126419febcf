/*
 * Runs at most one ready task from the holder's shared queue on each execution, and later forwards
 * the finish call to that same task.
 */
package app.stats;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class SerialTaskRunner extends Job {
    public TimedTask currentTask;
    public final CallbackHolder scheduler;

    public SerialTaskRunner(CallbackHolder callbackHolder) {
        this.scheduler = callbackHolder;
    }

    @Override
    public final void execute() {
        CallbackHolder holder = this.scheduler;
        TimedTask timedTask = (TimedTask) ((ConcurrentLinkedQueue) holder.firstSlot).peek();
        // Only the head is checked, so a head that is not ready holds back every later task on
        // this run.
        if (timedTask != null && timedTask.isReady()) {
            // Remove fails if another runner took the task after the peek; clearing currentTask
            // then keeps onFinish from acting on a task this runner never ran.
            if (((ConcurrentLinkedQueue) holder.firstSlot).remove(timedTask)) {
                this.currentTask = timedTask;
            } else {
                this.currentTask = null;
            }
            Job job = this.currentTask;
            if (job != null) {
                job.execute();
            }
        }
    }

    @Override
    public final void onFinish() {
        Job job = this.currentTask;
        if (job != null) {
            job.onFinish();
        }
    }
}
