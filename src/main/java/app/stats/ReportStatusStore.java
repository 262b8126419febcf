package app.stats;

import android.content.Context;

/**
 * Holder of the context whose "sp_client_report_status" preferences keep the last upload times;
 * callers lock on the instance while they read them.
 */
public final class ReportStatusStore {
    private static volatile ReportStatusStore instance;
    public final Context context;

    private ReportStatusStore(Context context) {
        this.context = context;
    }

    public static ReportStatusStore getInstance(Context context) {
        if (instance == null) {
            synchronized (ReportStatusStore.class) {
                if (instance == null) {
                    instance = new ReportStatusStore(context);
                }
            }
        }
        return instance;
    }
}
