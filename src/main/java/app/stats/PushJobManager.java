/*
 * Acts as two different helpers depending on how an instance is built, because its four Object
 * fields hold different types. The getInstance singleton keeps a one-thread
 * ScheduledThreadPoolExecutor, a key-to-future HashMap, a lock object and a preferences file, and
 * schedules KeyedRunnable tasks, skipping keys that already have a future. The two-argument
 * constructor instead keeps a preferences name, a Context and an editor for staged removals, used
 * by removeKey, flush and getString. Callers must use only the methods that match how the instance
 * was built.
 */
package app.stats;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.graphics.vector.OooO00o_2;

import app.banner.supply.ValueSupplier;
import app.log.PushLogger;
import app.scheduling.SchedulerConfig;
import app.scheduling.WorkScheduler;
import app.sched.PushTextUtils;
import app.timing.Clock;
import storage.db.DbHandle;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PushJobManager implements ValueSupplier, IdProvider {

    public static volatile PushJobManager instance = null;

    /**
     * Types per layout: scheduler is an executor or a preferences name, lock a monitor object or a
     * Context, tasks a future map or an editor, and prefs is SharedPreferences in both.
     */
    public Object scheduler;
    public Object prefs;
    public Object lock;
    public Object tasks;

    /**
     * Constructor used by other classes.
     */
    public PushJobManager(Context context, String prefsName) {
        // In this layout scheduler keeps the preferences name and lock the Context so flush can
        // reopen the same file; with a null context, prefs stays null and removeKey, flush and
        // getString do nothing or return "".
        scheduler = prefsName;
        lock = context;

        prefs = null;
        tasks = null;

        if (context != null) {
            prefs = context.getSharedPreferences(
                    prefsName,
                    Context.MODE_PRIVATE
            );
        }
    }

    /**
     * No-arg constructor used by the singleton creator.
     */
    public PushJobManager() {
        prefs = null;
        tasks = null;
    }

    /**
     * Singleton accessor.
     */
    public static PushJobManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PushJobManager.class) {
                if (instance == null) {
                    PushJobManager manager = new PushJobManager();

                    manager.scheduler = new ScheduledThreadPoolExecutor(1);
                    manager.tasks = new HashMap<String, ScheduledFuture>();
                    manager.lock = new Object();

                    manager.prefs = context.getSharedPreferences(
                            "mipush_extra",
                            Context.MODE_PRIVATE
                    );

                    instance = manager;
                }
            }
        }

        return instance;
    }

    /**
     * Schedules a task with delay if it is not already scheduled.
     */
    public boolean scheduleDelayed(KeyedRunnable task, int delaySeconds) {

        // 如果任务已经存在，跳过调度
        if (getFuture(task) != null) {
            return false;
        }

        // 用回调持有器包装任务
        ScheduledTaskRemover wrapper =
                new ScheduledTaskRemover(this, task);

        // Runs once after delaySeconds; ScheduledTaskRemover deletes the key from tasks when the
        // task returns, so the same key can be scheduled again afterwards.
        ScheduledFuture<?> future =
                ((ScheduledThreadPoolExecutor) scheduler)
                        .schedule(
                                wrapper,
                                delaySeconds,
                                TimeUnit.SECONDS
                        );

        synchronized (lock) {
            ((HashMap) tasks).put(task.getKey(), future);
        }

        return true;
    }

    @Override
    public boolean isSupported() {
        return (Class) tasks != null && lock != null;
    }

    @Override
    public String getId() {

        // getId reads the fields in yet another way: scheduler as a Context, prefs as a reflective
        // Method and lock as its receiver. It returns the result as a String, or null when either
        // is missing, the result is null or the call throws.
        Context context = (Context) scheduler;
        Method method = (Method) prefs;

        if (lock != null && method != null) {

            try {

                Object result =
                        method.invoke(lock, context);

                if (result != null) {
                    return (String) result;
                }

            } catch (Exception e) {

                PushLogger.logError(
                        "miui invoke error",
                        e
                );
            }
        }

        return null;
    }

    @Override
    public Object get() {

        // Each field is read here as a ValueSupplier, and the Context, DbHandle and
        // SchedulerConfig they supply become the WorkScheduler's arguments.
        Context context =
                (Context) ((ValueSupplier) scheduler).get();

        DbHandle dbHandle =
                (DbHandle) ((ValueSupplier) tasks).get();

        SchedulerConfig schedulerConfig =
                (SchedulerConfig) ((ValueSupplier) lock).get();

        Clock clock =
                (Clock) ((ValueSupplier) prefs).get();

        return new WorkScheduler(
                context,
                dbHandle,
                schedulerConfig
        );
    }

    /**
     * 延迟指定秒数后执行一个任务。
     */
    public void schedule2(Runnable action, int delaySeconds) {

        ((ScheduledThreadPoolExecutor) scheduler)
                .schedule(
                        action,
                        delaySeconds,
                        TimeUnit.SECONDS
                );
    }

    /**
     * 调度一个周期性任务，首次延迟根据最后执行时间计算。
     *
     * 如果距下次执行的剩余时间大于延迟，剩余时间将取代延迟。
     */
    public boolean scheduleIfDue(
            KeyedRunnable task,
            int intervalSeconds,
            int delaySeconds
    ) {

        // 如果任务已经排队，跳过调度
        if (getFuture(task) != null) {
            return false;
        }

        // The last run time is stored under a key built from "last_job_time" and the task key, the
        // same key the LastJobTimeTask wrapper writes after each run.
        String preferenceKey =
                OooO00o_2.OooOO0O(
                        "last_job_time",
                        task.getKey()
                );

        // 包装任务以记录执行时间
        LastJobTimeTask wrapper =
                new LastJobTimeTask(
                        this,
                        task,
                        preferenceKey
                );

        SharedPreferences preferences =
                (SharedPreferences) prefs;

        long lastExecution =
                preferences.getLong(
                        preferenceKey,
                        0L
                );

        // A task that never ran reads 0, so elapsed is huge and the normal delay is kept; abs
        // keeps the value positive if the stored time lies in the future.
        long elapsedSeconds =
                Math.abs(
                        System.currentTimeMillis()
                                - lastExecution
                ) / 1000L;

        int actualDelay = delaySeconds;
// 判断任务是否已到期
        if (elapsedSeconds < intervalSeconds - delaySeconds) {
            actualDelay =
                    (int) (intervalSeconds - elapsedSeconds);
        }

// 调度任务执行
        try {

            // Repeats every intervalSeconds, and the future stays in tasks until cancelTask
            // removes it, so later calls with the same key are skipped; a scheduling failure is
            // only logged and the method still returns true.
            ScheduledFuture future =
                    ((ScheduledThreadPoolExecutor) scheduler)
                            .scheduleAtFixedRate(
                                    wrapper,
                                    actualDelay,
                                    intervalSeconds,
                                    TimeUnit.SECONDS
                            );

            synchronized (lock) {
                ((HashMap) tasks).put(
                        task.getKey(),
                        future
                );
            }

        } catch (Exception e) {

            PushLogger.logThrowable(e);
        }

        return true;
    }

    public ScheduledFuture getFuture(KeyedRunnable task) {
        synchronized (lock) {
            return (ScheduledFuture) ((HashMap) tasks).get(task.getKey());
        }
    }

    /**
     * 提交待写入的偏好设置，并重新加载 SharedPreferences。
     */
    public void flush() {

        System.currentTimeMillis();
        // In this layout tasks holds the editor filled by removeKey; commit writes those removals
        // synchronously, and the editor is kept for later reuse.
        SharedPreferences.Editor editor =
                (SharedPreferences.Editor) tasks;

        if (editor != null) {

            editor.commit();
        }

        SharedPreferences preferences =
                (SharedPreferences) prefs;

        if (preferences != null) {

            Context context =
                    (Context) lock;

            if (context != null) {

                prefs = context.getSharedPreferences(
                        (String) scheduler,
                        Context.MODE_PRIVATE
                );
            }
        }
    }

    public void removeKey(String key) {
        if (!PushTextUtils.isEmpty(key) && !key.equals("t")) {
            if ((SharedPreferences.Editor) tasks == null) {
                SharedPreferences preferences =
                        (SharedPreferences) prefs;
                if (preferences != null) {
                    // The editor is created once and shared, so removals pile up until flush
                    // commits them; without flush nothing is written.
                    tasks = preferences.edit();
                }
            }

            SharedPreferences.Editor editor =
                    (SharedPreferences.Editor) tasks;
            if (editor != null) {
                editor.remove(key);
            }

        }
    }

    public void cancelTask(String key) {
        ScheduledFuture future;
        synchronized (lock) {
            future = (ScheduledFuture) ((HashMap) tasks).get(key);
            if (future == null) {
                return;
            }
            ((HashMap) tasks).remove(key);
        }
        // Cancelled outside the lock with false, so a run already in progress finishes but no
        // later runs start; an unknown key does nothing.
        future.cancel(false);
    }

    public String getString(String key) {
        SharedPreferences preferences =
                (SharedPreferences) prefs;

        if (preferences != null) {
            String value =
                    preferences.getString(key, "");
            // A missing key and a stored empty value both come back as "", the same result as a
            // manager without preferences.
            if (!PushTextUtils.isEmpty(value)) {
                return value;
            }
        }

        return "";
    }
}
