package app.monitor;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.util.Printer;

import java.util.LinkedList;

/**
 * Main-looper block monitor fed by MainLooperPrinter: keeps the last dispatch/finish lines and
 * runs its bookkeeping on a worker handler (0 = dispatch started, 1 = finished, 2 = block check).
 */
public final class LooperMonitor {
    public static volatile LooperMonitor instance;
    public static Printer originalPrinter;
    public static Printer monitorPrinter;
    public static final int MAX_RECORDS = 20;

    public boolean initialized;
    public long dispatchStartTime;
    public final LinkedList<String> dispatchRecords = new LinkedList<>();
    public final LinkedList<String> finishRecords = new LinkedList<>();
    public final Handler handler;
    public long blockThresholdMillis = 2500L;
    public int blockCount;

    private LooperMonitor() {
        HandlerThread thread = new HandlerThread("npth-looper-monitor");
        thread.start();
        handler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        sendEmptyMessageDelayed(2, blockThresholdMillis);
                        break;
                    case 2:
                        if (SystemClock.uptimeMillis() - dispatchStartTime >= blockThresholdMillis) {
                            blockCount++;
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }

    public static LooperMonitor getInstance() {
        if (instance == null) {
            synchronized (LooperMonitor.class) {
                if (instance == null) {
                    instance = new LooperMonitor();
                }
            }
        }
        return instance;
    }

    public synchronized void record(String line, LinkedList<String> records) {
        records.add(line);
        while (records.size() > MAX_RECORDS) {
            records.removeFirst();
        }
    }
}
