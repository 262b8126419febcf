/*
 * After each run of the wrapped task, stores the current time in milliseconds in the manager's
 * preferences under the given key, writing synchronously with commit; scheduleIfDue reads that key
 * to size its first delay.
 */
package app.stats;

import android.content.SharedPreferences;

/**
 * 记录最后执行时间的任务运行器。
 */
public final class LastJobTimeTask extends TaskWithCallback {

    public final PushJobManager manager; // 所属任务管理器
    public final boolean disabled;       // 是否禁用执行时间记录
    public final String key;             // 偏好设置键

    /**
     * 构造最后执行时间包装器。
     *
     * @param manager 任务调度器引用
     * @param task 被包装的任务
     * @param key 偏好设置键
     */
    public LastJobTimeTask(
            PushJobManager manager,
            KeyedRunnable task,
            String key
    ) {
        super(task);
        this.manager = manager;
        this.key = key;
        // Always false here, so every completion writes the time.
        this.disabled = false;
    }

    @Override
    public final void onComplete() {

        if (!this.disabled) {

            ((SharedPreferences) manager.prefs)
                    .edit()
                    .putLong(
                            this.key,
                            System.currentTimeMillis()
                    )
                    .commit();
        }
    }
}
