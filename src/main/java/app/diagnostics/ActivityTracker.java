/*
 * Keeps activity lifecycle state for crash reports. Public fields hold the latest name and time
 * for each of five lifecycle stages, and paired lists hold alive and finished activities. The
 * getters turn those lists into JSON arrays of name/time objects. The constructor registers a
 * lifecycle dispatcher that is given this tracker, but only when the context is an Application.
 * CrashReportFiller reads these fields and getters when it builds a report.
 */
package app.diagnostics;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityTracker {
    public Application application;
    public long lastCreateTime;
    public String lastCreateName;
    public long lastStartTime;
    public String lastStartName;
    public long lastResumeTime;
    public String lastResumeName;
    public long lastPauseTime;
    public String lastPauseName;
    public long lastStopTime;
    public String lastStopName;
    public final Context context;
    /**
     * aliveNames and aliveTimes are parallel lists: index i of one pairs with index i of the
     * other, with String names and Long times expected; the finished lists follow the same rule.
     */
    public final ArrayList aliveNames = new ArrayList();
    public final ArrayList aliveTimes = new ArrayList();
    public final ArrayList finishedNames = new ArrayList();
    public final ArrayList finishedTimes = new ArrayList();
    public int activityCount = 0;
    /**
     * When true, CrashReportFiller reports the app as foreground without checking the running
     * tasks.
     */
    public boolean forceForeground = false;

    public ActivityTracker(Context context) {
        ActivityLifecycleDispatcher callbacks = new ActivityLifecycleDispatcher(this, 0);
        this.context = context;
        // Any other kind of context leaves application null, so no lifecycle callbacks are
        // registered.
        if (context instanceof Application) {
            application = (Application) context;
        }
        Application application = this.application;
        if (application != null) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
    }

    /**
     * A null name drops the name key, since org.json removes a key that is put with null, which
     * leaves only time.
     */
    public static JSONObject makeEntry(long j, String str) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("name", str);
            jSONObject.put("time", j);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jSONObject;
    }

    public final JSONArray getAliveActivities() {
        JSONArray jSONArray = new JSONArray();
        ArrayList arrayList = aliveNames;
        if (arrayList != null && !arrayList.isEmpty()) {
            int i = 0;
            while (i < arrayList.size()) {
                // A length mismatch or a wrong element type ends the loop and returns the entries
                // built so far; for example, 3 names with 2 times yields 2 entries.
                try {
                    String str = (String) arrayList.get(i);
                    long longValue = ((Long) aliveTimes.get(i)).longValue();
                    jSONArray.put(makeEntry(longValue, str));
                    i++;
                } catch (Throwable unused) {
                    return jSONArray;
                }
            }
        }
        return jSONArray;
    }

    public final JSONArray getFinishedActivities() {
        JSONArray jSONArray = new JSONArray();
        ArrayList arrayList = finishedNames;
        if (arrayList != null && !arrayList.isEmpty()) {
            int i = 0;
            while (i < arrayList.size()) {
                try {
                    String str = (String) arrayList.get(i);
                    long longValue = ((Long) finishedTimes.get(i)).longValue();
                    jSONArray.put(makeEntry(longValue, str));
                    i++;
                } catch (Throwable unused) {
                    return jSONArray;
                }
            }
        }
        return jSONArray;
    }
}
