package app.report;

import android.content.Context;

import java.util.List;

/**
 * The push client's report options: rlist is the list of report settings last loaded (null until
 * one is), refresh reloads them for the given context.
 */
public final class ReportOptions {
    public static volatile List rlist;
    public static volatile Context context;

    private ReportOptions() {
    }

    public static void refresh(Context context) {
        ReportOptions.context = context.getApplicationContext();
    }
}
