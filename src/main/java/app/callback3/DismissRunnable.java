package app.callback3;

import app.report.ReportManager;
import app.report.ReportRunnable;
import app.stats.MultiTaskJob;
import picture.folder.FolderPopupWindow;

/**
 * Small deferred actions, the type picks which: 1/2 write the report manager's cached events/perf
 * records to their files, 3/4 run a client-report upload job once, 9 finishes a folder popup's
 * dismissal.
 */
public final class DismissRunnable implements Runnable {
    public final Object target;
    public final int type;

    public DismissRunnable(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 1: {
                ReportManager manager = ((ReportRunnable) target).manager;
                manager.writeEventData();
                break;
            }
            case 2: {
                ReportManager manager = ((ReportRunnable) target).manager;
                manager.writePerfData();
                break;
            }
            case 3:
            case 4:
                ((MultiTaskJob) target).run();
                break;
            case 9:
                FolderPopupWindow.callSuperDismiss((FolderPopupWindow) target);
                break;
            default:
                break;
        }
    }
}
