/*
 * Reacts to the lines Android's Looper writes to its message-logging Printer. A ">>>>>
 * Dispatching" line records the start time and the text into the monitor's dispatch records, then
 * posts message 0 to the monitor handler. A "<<<<< Finished" line cancels any pending message 2,
 * records the text and posts message 1. Every line, matched or not, is then passed on to the
 * printer saved in LooperMonitor.
 */
package app.monitor;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Printer;

import app.solbevik.NpthGlobals;

public final class MainLooperPrinter implements Printer {
    @Override
    public final void println(String str) {
        if (str == null) {
            return;
        }
        if (str.startsWith(">>>>> Dispatching")) {
            LooperMonitor monitor = LooperMonitor.getInstance();
            // Only the first dispatch seen sets bit 32 in EventMask and marks the monitor as
            // initialized.
            if (!monitor.initialized) {
                EventMask.add(32);
                monitor.initialized = true;
            }
            // uptimeMillis does not count time spent in deep sleep.
            monitor.dispatchStartTime = SystemClock.uptimeMillis();
            try {
                monitor.record(str, monitor.dispatchRecords);
                monitor.handler.sendEmptyMessage(0);
            } catch (Exception unused) {
                Context context = NpthGlobals.appContext;
            }
        } else if (str.startsWith("<<<<< Finished")) {
            LooperMonitor monitor2 = LooperMonitor.getInstance();
            SystemClock.uptimeMillis();
            Handler handler = monitor2.handler;
            try {
                // Pending message 2 is removed before message 1 is queued, so once a dispatch has
                // finished it is no longer handled as message 2.
                handler.removeMessages(2);
                monitor2.record(str, monitor2.finishRecords);
                handler.sendEmptyMessage(1);
            } catch (Exception unused2) {
                Context context = NpthGlobals.appContext;
            }
        }
        // Forward to the printer that was installed before this one.
        Printer printer = LooperMonitor.originalPrinter;
        // Skipping the monitor's own printer keeps a line from being handed back into the monitor.
        if (printer != null && printer != LooperMonitor.monitorPrinter) {
            printer.println(str);
        }
    }
}
