package tasks;

import app.stats.Job;
import app.stats.JobQueue;

/** Hands a job to its queue when run (posted with a delay); kind tells the posting sites apart. */
public final class TaskRunnable implements Runnable {
    public final JobQueue queue;
    public final Job job;
    public final int kind;

    public TaskRunnable(JobQueue queue, Job job, int kind) {
        this.queue = queue;
        this.job = job;
        this.kind = kind;
    }

    @Override
    public void run() {
        queue.enqueue(job);
    }
}
