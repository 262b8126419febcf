/*
 * Unit of work for JobQueue: execute does the work, and onFinish is an optional hook that does
 * nothing by default.
 */
package app.stats;

public abstract class Job {

    public abstract void execute();

    public void onFinish() {
    }
}
