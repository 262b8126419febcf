/*
 * Sends named statistics events. Each report first copies the fixed default parameters, then adds
 * the event name, then adds the caller's pairs. Only pairs with a non-empty key and value are
 * added. The combined set is sent through a crash-reporting request that uses the default settings
 * and the application context. Any Throwable raised while building or sending the report is caught
 * and handed to the error logger.
 */
package stats;

import report.ReportOptions;

import deviceid.HeytapOpenIdSource;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import crash.CrashRequest;

import app.monitor.AppContext;

import settings.ReportSettings;

import params.ReportParams;

import app.util.ErrorLogger;

public abstract class StatsReporter {
    /**
     * Shared mutable map copied into every report first, so the name and the caller's pairs can
     * override its keys.
     */
    public static final HashMap DEFAULT_PARAMS = new HashMap();
    static {
        DEFAULT_PARAMS.put("pid", "111");         // PID
        DEFAULT_PARAMS.put("type", "1023");
        DEFAULT_PARAMS.put("device", "android");  // device type
    }

    /**
     * Reports a named event with additional key-value pairs.
     * name - event name
     * params - Hashmap<String, String> of additional parameters
     */
    public static void report(String name, HashMap params) {
        // A null or empty name ends the call before any parameters are built.
        if (TextUtils.isEmpty(name)) return;
        try {
            ReportParams reportParams = new ReportParams();
            reportParams.params.putAll(DEFAULT_PARAMS);
            reportParams.params.put("name", name);

            // A null map or a non-String key or value throws here, and the catch below logs it.
            // For example, {"pid":"5"} replaces the default pid, while {"k":""} is left out.
            for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                if (!TextUtils.isEmpty((CharSequence) entry.getKey())
                        && !TextUtils.isEmpty((CharSequence) entry.getValue())) {
                    reportParams.params.put((String) entry.getKey(), (String) entry.getValue());
                }
            }

            CrashRequest request = new CrashRequest(7, false);
            request.enabled = true;
            request.settings = ReportSettings.DEFAULT;
            request.context = AppContext.getInstance().getContext();
            String url = ReportOptions.buildUrl("");
            HeytapOpenIdSource options = new HeytapOpenIdSource();
            options.enabled = true;
            request.send(url, reportParams, null, null, null, 0, options);
        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }
}
