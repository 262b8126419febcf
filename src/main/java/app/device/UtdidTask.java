/*
 * Obtains a device identifier from an IdSupplier on a worker thread. The supplier is chosen once
 * by PushUtils.selectVendorAdapter and kept in ReportOptions.instance. ReportOptions.initialized
 * records that the choice was made, even when it gave null, so the selection is not retried. The
 * whole call holds the ReportOptions class lock, so lookups run one at a time.
 */
package app.device;

import oaid.IdSupplier;
import identity.ReportOptions;

import app.util.PushUtils;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class UtdidTask implements Callable<String> {
    public final Context context;

    public UtdidTask(Context context) {
        this.context = context;
    }

    @Override
    public String call() {
        Context context = this.context;
        synchronized (ReportOptions.class) {
            String utdid = null;
            if (context == null) {
                throw new RuntimeException("Context is null");
            }
            // Throws on the main thread, so callers must run this task on a worker.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("Cannot be called from the main thread");
            }
            if (ReportOptions.instance == null && !ReportOptions.initialized) {
                synchronized (ReportOptions.class) {
                    if (ReportOptions.instance == null && !ReportOptions.initialized) {
                        ReportOptions.instance = PushUtils.selectVendorAdapter();
                        ReportOptions.initialized = true;
                    }
                }
            }
            IdSupplier clockSource = ReportOptions.instance;
            // A null supplier or an exception from getDeviceId makes the call return null.
            if (clockSource != null) {
                try {
                    utdid = clockSource.getDeviceId(context);
                } catch (Exception e) {
                    // 获取失败时返回 null
                }
            }
            return utdid;
        }
    }
}
