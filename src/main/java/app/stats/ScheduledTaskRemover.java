/*
 * One-shot wrapper used by scheduleDelayed: after the task runs, it removes the task's key from
 * the manager's map under the manager's lock, so that key can be scheduled again.
 */
package app.stats;

import java.util.HashMap;

public final class ScheduledTaskRemover extends TaskWithCallback {

    public final PushJobManager manager;

    public ScheduledTaskRemover(PushJobManager manager, KeyedRunnable task) {
        super(task);
        this.manager = manager;
    }

    @Override
    public final void onComplete() {
        //定时任务执行完成后从内存中清除
        synchronized (manager.lock) {
            ((HashMap) manager.tasks).remove(task.getKey());
        }
    }
}
