/*
 * Runs submitted Job objects one at a time on a lazily started JobQueueThread, which reports each
 * job to a main-looper handler and can end itself after an idle timeout.
 */
package app.stats;

import android.os.Looper;

import app.identifier.MainHandler;

public final class JobQueue {

    public JobQueueThread thread;

    public MainHandler handler = null;

    public volatile boolean idle = false;

    public final boolean daemon;

    public int idleTimeout = 0;

    public JobQueue(int maxIdleTimeout) {
        this.idleTimeout = maxIdleTimeout;
        //默认使用主线程handler
        handler = new MainHandler(Looper.getMainLooper(), 5);
        daemon = true;
    }

    //该方法加锁，保证不出现同步问题
    public synchronized void enqueue(Job job) {

        // A new thread is started whenever none exists, including after the previous one cleared
        // this field on idle timeout; idle is reset before start so the new loop runs.
        if (thread == null) {
            thread = new JobQueueThread(this);
            thread.setDaemon(daemon);
            idle = false;
            thread.start();
        }

        try {
            thread.jobs.add(job);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
