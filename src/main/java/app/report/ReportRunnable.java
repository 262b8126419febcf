/*
 * A keyed task that checks whether the manager has pending data, events for type 0 and perf counts
 * for any other type. If there is some, it queues a DismissRunnable that wraps this task on the
 * manager's single-thread executor.
 */
package app.report;

import app.callback3.DismissRunnable;

import app.stats.KeyedRunnable;

public final class ReportRunnable extends KeyedRunnable {
    public final int type;
    public final ReportManager manager;

    /**
     * index becomes type. 0 selects events and any other value selects perf.
     */
    public ReportRunnable(ReportManager manager, int index) {
        this.type = index;
        this.manager = manager;
    }

    @Override
    public final String getKey() {
        switch (this.type) {
            case 0:
                return "100888";
            default:
                return "100889";
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ReportManager reportManager = this.manager;
                // Nothing is queued when the count is 0.
                if (reportManager.getEventCount() > 0) {
                    reportManager.executor.execute(new DismissRunnable(this, 1));
                }
                break;
            }
            default: {
                ReportManager reportManager = this.manager;
                if (reportManager.getPerfCount() > 0) {
                    reportManager.executor.execute(new DismissRunnable(this, 2));
                }
            }
        }
    }
}
