/*
 * Runs as a task that sleeps for delayMillis and then destroys process, if one was set. Both
 * fields must be assigned before run starts.
 */
package app.monitor;

import com.bytedance.sdk.component.td.o.p;

// Destroys the process once the delay has passed.
public final class ProcessKiller extends p {
    public long delayMillis;
    public Process process;

    public ProcessKiller(String str) {
        super(str);
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(this.delayMillis);
        } catch (InterruptedException e2) {
            e2.printStackTrace();
        }
        Process process2 = this.process;
        if (process2 != null) {
            process2.destroy();
        }
    }
}
