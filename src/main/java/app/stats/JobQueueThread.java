/*
 * Worker loop for JobQueue: it takes jobs from its own blocking queue, sends message code 0 with
 * the job to the owner's handler, runs the job, then sends code 1. When a timeout is set and no
 * job arrives within that many seconds, it detaches itself from the owner and ends.
 */
package app.stats;

import app.log.PushLogger;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class JobQueueThread extends Thread {

    public final JobQueue owner;

    public final LinkedBlockingQueue jobs = new LinkedBlockingQueue();

    public JobQueueThread(JobQueue owner) {
        super("PackageProcessor");
        this.owner = owner;
    }

    @Override
    public final void run() {
        // A non-positive timeout makes the wait effectively endless, so the thread then never
        // retires on its own.
        long idleTime = (long) this.owner.idleTimeout > 0L ? (long) this.owner.idleTimeout : Long.MAX_VALUE;

        while (true) {
            while (!this.owner.idle) {
                try {
                    Job job = (Job) this.jobs.poll(idleTime, TimeUnit.SECONDS);
                    if (job == null) {
                        // 空闲超时后结束线程
                        if (this.owner.idleTimeout > 0) {
                            // This locks the same monitor as the synchronized enqueue, so no job
                            // can be added between the emptiness check and clearing owner.thread;
                            // a later enqueue then starts a fresh thread.
                            synchronized (this.owner) {
                                if (this.jobs.isEmpty()) {
                                    this.owner.thread = null;
                                    this.owner.idle = true;
                                }
                            }
                        }
                    } else {
                        try {
                            this.owner.handler.sendMessage(this.owner.handler.obtainMessage(0, job));
                        } catch (Exception e) {
                            PushLogger.logThrowable(e);
                        }

                        try {
                            job.execute();
                        } catch (RuntimeException e) {
                            // Runtime exceptions from a job are logged here, so one failing job
                            // does not stop the loop.
                            PushLogger.logThrowable(e);
                        }

                        try {
                            this.owner.handler.sendMessage(this.owner.handler.obtainMessage(1, job));
                        } catch (Exception e) {
                            PushLogger.logThrowable(e);
                        }
                    }
                } catch (InterruptedException e) {
                    PushLogger.logThrowable(e);
                }
            }

            return;
        }
    }
}
