/*
 * Runs one of two jobs picked by type. Type 0 has target load an interstitial ad for the slot in
 * value, then tracks the run with context. Any other value appends a log line to FileLogger's
 * shared pending buffer, trims it and flushes it. Field meanings differ per job, so callers must
 * pass objects of the matching types or the casts fail.
 */
package app.adapter.ks;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import app.stats.FileLogger;

import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;

import java.util.Date;
import java.util.List;

public final class AdTask implements Runnable {
    public final int type;
    public final Object target;
    public final Object value;
    public final Object context;

    public AdTask(int type, Object target, Object value, Object context) {
        this.type = type;
        this.target = target;
        this.value = value;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                KsInterstitialLoadTask task = (KsInterstitialLoadTask) target;
                task.loadAd((MediationAdSlotValueSet) value);
                ComponentTracker.track(AdTask.class.getName(), (Context) context);
                return;

            default:
                // In the logging job, value is the message and context is the optional Throwable;
                // the line reads date, logger tag and message, separated by spaces.
                Pair<String, Throwable> pair = new Pair<>(String.format("%1$s %2$s %3$s ",
                        FileLogger.dateFormat.format(new Date()), ((FileLogger) target).tag, (String) value), (Throwable) context);
                List<Pair<String, Throwable>> list = FileLogger.pendingLogs;
                list.add(pair);

                // Trim the oldest entries once the buffer grows past its limit
                if (list.size() > 20000) {
                    // Cutting back to 19950 rather than 20000 leaves headroom: at 20001 entries i
                    // is 51, removal leaves 19950, and the marker line makes 19951.
                    int i = list.size() - 19950;
                    for (int i2 = 0; i2 < i; i2++) {
                        try {
                            if (list.size() > 0) {
                                list.remove(0);
                            }
                        } catch (IndexOutOfBoundsException ignored) {
                        }
                    }

                    list.add(new Pair<>(
                            String.format("%1$s %2$s %3$s ",
                                    FileLogger.dateFormat.format(new Date()),
                                    ((FileLogger) target).tag,
                                    "flush " + i + " lines logs."),
                            null));
                }

                // A failing flush is reported to Logcat under the logger's tag instead of
                // propagating out of run.
                try {
                    FileLogger.flushLogs((FileLogger) target);
                } catch (Exception e) {
                    Log.e(((FileLogger) target).tag, "", e);
                }
        }
    }
}
