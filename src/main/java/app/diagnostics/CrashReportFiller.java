/*
 * Assembles the runtime and device fields of a crash report into a ReportParams object. fillReport
 * picks one of three layouts by the mode given at construction, and every layout starts with
 * addRuntimeInfo. That method gathers activity history from the ActivityTracker, running tasks,
 * foreground state, plugin and patch lists, storage sizes, a logcat dump, filters and a fresh
 * UUID. The header is a CrashInfo built from the context, the global parameter map and the device
 * id. Most collection steps catch their own exceptions, so one failing source leaves a default or
 * partial value rather than aborting the report.
 */
package app.diagnostics;

import common.Assertions;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.api.plugin.bh_2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.solbevik.CrashType;
import app.solbevik.NpthGlobals;
import app.solbevik.CommonParams;

import app.payload.CrashInfo;
import app.payload.ReportParams;

import app.upload.HttpResult;

import app.monitor.AppContext;
import app.monitor.StreamReader;
import app.monitor.ProcessKiller;

import app.helper.media.MediaUtils;

import push.manifest.FileSizeUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CrashReportFiller {
    public final Context context;
    public final ActivityTracker tracker;
    public final HttpResult settings;
    public final CommonParams pluginManager;
    /**
     * mode selects the layout in fillReport: 0, 1, or any other value for the default branch.
     */
    public final int mode;
    public final CrashType config;

    public CrashReportFiller(CrashType crashType, Context context, ActivityTracker activityTracker, HttpResult httpResult, int i) {
        this.mode = i;
        this.config = crashType;
        this.context = context;
        this.tracker = activityTracker;
        this.settings = httpResult;
        // The plugin manager is read from the global config once, at construction, and cast to
        // CommonParams.
        pluginManager = (CommonParams) NpthGlobals.config.lock;
    }

    public final ReportParams fillReport(ReportParams reportParams) {
        // Mode 0 adds the header, process name and common info; mode 1 adds only the header; any
        // other value adds app-log version fields before the header and common info.
        switch (mode) {
            case 0:
                addRuntimeInfo(reportParams);
                CrashInfo crashInfo = CrashInfo.create(context);
                crashInfo.setCommonParams(NpthGlobals.config.getParamMap());
                String deviceId = NpthGlobals.getNpthConfig().getDeviceId();
                JSONObject jSONObject = crashInfo.json;
                // If putting the device id fails, the error is printed and the header is still
                // added without it.
                try {
                    jSONObject.put("device_id", deviceId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                crashInfo.setPlatform(pluginManager.getPlatform());
                reportParams.addParam("header", crashInfo.json);
                reportParams.addParam("process_name", AppContext.getProcessName());
                MediaUtils.fillCommonInfo(reportParams, crashInfo, config);
                return reportParams;
            case 1:
                addRuntimeInfo(reportParams);
                CrashInfo fromContext = CrashInfo.create(context);
                fromContext.setCommonParams(NpthGlobals.config.getParamMap());
                String deviceId2 = NpthGlobals.getNpthConfig().getDeviceId();
                JSONObject jSONObject2 = fromContext.json;
                try {
                    jSONObject2.put("device_id", deviceId2);
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                fromContext.setPlatform(pluginManager.getPlatform());
                reportParams.addParam("header", fromContext.json);
                return reportParams;
            default:
                addRuntimeInfo(reportParams);
                reportParams.addParam("app_count", 1);
                reportParams.addParam("magic_tag", "ss_app_log");
                // This local map shadows the crash-type field named config, which is why the
                // fillCommonInfo call below uses this.config.
                Map config = NpthGlobals.config.getParamMap();
                // The global keys are renamed here: app_version becomes crash_version, and
                // version_name becomes app_version.
                if (config.containsKey("app_version")) {
                    reportParams.addParam("crash_version", config.get("app_version"));
                }
                if (config.containsKey("version_name")) {
                    reportParams.addParam("app_version", config.get("version_name"));
                }
                if (config.containsKey("version_code")) {
                    // A numeric string is stored as an int, so "123" becomes 123; a value such as
                    // "1.2" fails to parse and is stored as given.
                    try {
                        reportParams.addParam("crash_version_code", Integer.parseInt(config.get("version_code").toString()));
                    } catch (Exception e3) {
                        reportParams.addParam("crash_version_code", config.get("version_code"));
                    }
                }
                if (config.containsKey("update_version_code")) {
                    try {
                        reportParams.addParam("crash_update_version_code", Integer.parseInt(config.get("update_version_code").toString()));
                    } catch (Exception e4) {
                        reportParams.addParam("crash_update_version_code", config.get("update_version_code"));
                    }
                }
                CrashInfo fromContext2 = CrashInfo.create(context);
                fromContext2.setCommonParams(NpthGlobals.config.getParamMap());
                String deviceId3 = NpthGlobals.getNpthConfig().getDeviceId();
                JSONObject jSONObject3 = fromContext2.json;
                try {
                    jSONObject3.put("device_id", deviceId3);
                } catch (JSONException e5) {
                    e5.printStackTrace();
                }
                fromContext2.setPlatform(pluginManager.getPlatform());
                reportParams.addParam("header", fromContext2.json);
                MediaUtils.fillCommonInfo(reportParams, fromContext2, this.config);
                return reportParams;
        }
    }

    /**
     * Returns the same ReportParams it was given after adding fields in a fixed order;
     * activity_trace and running_tasks are added only when a tracker exists.
     */
    public final ReportParams addRuntimeInfo(ReportParams reportParams) {
        ActivityTracker activityTracker = tracker;
        if (activityTracker != null) {
            JSONObject jSONObject = new JSONObject();
            // A JSONException skips the remaining keys, but the partly filled object is still
            // added as activity_trace.
            try {
                jSONObject.put("last_create_activity", ActivityTracker.makeEntry(activityTracker.lastCreateTime, activityTracker.lastCreateName));
                jSONObject.put("last_start_activity", ActivityTracker.makeEntry(activityTracker.lastStartTime, activityTracker.lastStartName));
                jSONObject.put("last_resume_activity", ActivityTracker.makeEntry(activityTracker.lastResumeTime, activityTracker.lastResumeName));
                jSONObject.put("last_pause_activity", ActivityTracker.makeEntry(activityTracker.lastPauseTime, activityTracker.lastPauseName));
                jSONObject.put("last_stop_activity", ActivityTracker.makeEntry(activityTracker.lastStopTime, activityTracker.lastStopName));
                jSONObject.put("alive_activities", activityTracker.getAliveActivities());
                jSONObject.put("finish_activities", activityTracker.getFinishedActivities());
            } catch (JSONException unused) {
            }
            reportParams.addParam("activity_trace", jSONObject);
            JSONArray jSONArray = new JSONArray();
            try {
                ActivityManager activityManager = (ActivityManager) activityTracker.context.getSystemService("activity");
                if (activityManager != null) {
                    // At most 5 tasks are listed, and tasks that are null or have no base activity
                    // are skipped.
                    List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(5);
                    if (runningTasks != null) {
                        for (ActivityManager.RunningTaskInfo runningTaskInfo : runningTasks) {
                            if (runningTaskInfo != null) {
                                ComponentName componentName = runningTaskInfo.baseActivity;
                                if (componentName != null) {
                                    try {
                                        JSONObject jSONObject2 = new JSONObject();
                                        jSONObject2.put("id", runningTaskInfo.id);
                                        jSONObject2.put("package_name", runningTaskInfo.baseActivity.getPackageName());
                                        jSONObject2.put("description", runningTaskInfo.description);
                                        jSONObject2.put("number_of_activities", runningTaskInfo.numActivities);
                                        jSONObject2.put("number_of_running_activities", runningTaskInfo.numRunning);
                                        jSONObject2.put("topActivity", runningTaskInfo.topActivity.toString());
                                        jSONObject2.put("baseActivity", runningTaskInfo.baseActivity.toString());
                                        jSONArray.put(jSONObject2);
                                    } catch (JSONException unused2) {
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception unused3) {
            }
            // An exception while listing tasks leaves the array with only the entries built before
            // it.
            reportParams.addParam("running_tasks", jSONArray);
        }
        long j = NpthGlobals.startTime;
        try {
            // The readable form uses the pattern yyyy_MM_dd_HH_mm_ss in the default locale; if
            // formatting fails, the error is printed after start_time has already been added.
            reportParams.addParam("start_time", j);
            reportParams.addParam("app_start_time_readable", new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault()).format(new Date(j)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The app counts as foreground when the tracker says so or when its package owns the top task
        Context context2 = context;
        // z records that the tracker forced foreground, and z2 is the is_background value, which
        // stays true unless one of the two checks clears it.
        boolean z = false;
        boolean z2 = true;
        if (tracker != null && tracker.forceForeground) {
            z = true;
            z2 = false;
        }
        // Only the single top task is checked; if its top activity belongs to another package, or
        // the query throws, is_background stays true.
        if (!z && context != null) {
            String packageName = context2.getPackageName();
            try {
                ActivityManager activityManager2 = (ActivityManager) context2.getSystemService("activity");
                if (activityManager2 != null) {
                    List<ActivityManager.RunningTaskInfo> runningTasks = activityManager2.getRunningTasks(1);
                    if (runningTasks != null && !runningTasks.isEmpty()) {
                        ComponentName componentName = runningTasks.get(0).topActivity;
                        if (componentName != null && packageName.equals(componentName.getPackageName())) {
                            z2 = false;
                        }
                    }
                }
            } catch (Throwable unused4) {
            }
        }
        reportParams.addParam("is_background", z2);
        reportParams.addParam("pid", android.os.Process.myPid());
        // The battery key is filled from the settings object's code field.
        reportParams.addParam("battery", settings.code);
        CommonParams commonParams = pluginManager;
        Map options = commonParams.getOptions();
        JSONArray jSONArray2 = new JSONArray();
        JSONObject jSONObject3 = reportParams.json;
        try {
            // plugin_info is written straight into the report JSON. A null options map gives an
            // empty array; otherwise there is one object per key, with the key as package_name and
            // its value as version_code. If an entry throws, plugin_info is left out, because its
            // put comes after the loop.
            if (options == null) {
                jSONObject3.put("plugin_info", jSONArray2);
            } else {
                for (String str : (Set<String>) options.keySet()) {
                    JSONObject jSONObject4 = new JSONObject();
                    jSONObject4.put("package_name", str);
                    jSONObject4.put("version_code", options.get(str));
                    jSONArray2.put(jSONObject4);
                }
                jSONObject3.put("plugin_info", jSONArray2);
            }
        } catch (Exception unused5) {
        }
        Context context3 = NpthGlobals.appContext;
        try {
            // With org.json, putting null removes the key, so miniapp_version does not appear and
            // only miniapp_id 0 is written.
            jSONObject3.put("miniapp_id", 0);
            jSONObject3.put("miniapp_version", null);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        List tags = commonParams.getTags();
        JSONArray jSONArray3 = new JSONArray();
        // patch_info is always added, as an empty array when there are no tags.
        if (tags == null || tags.isEmpty()) {
            reportParams.addParam("patch_info", jSONArray3);
        } else {
            Iterator it = tags.iterator();
            while (it.hasNext()) {
                jSONArray3.put((String) it.next());
            }
            reportParams.addParam("patch_info", jSONArray3);
        }
        // Each storage figure defaults to 0 when its source throws; the sdcard figures are also 0
        // when external storage is not in the mounted state.
        JSONObject jSONObject5 = new JSONObject();
        try {
            long j2 = 0L;
            long calculateJson = 0L;
            try {
                // inner_app_used is the size of the parent of the directory returned by
                // bh_2.do__5.
                calculateJson = FileSizeUtil.getDirectorySize(bh_2.do__5(context).getParentFile());
            } catch (Exception unused6) {
            }
            jSONObject5.put("inner_app_used", calculateJson);
            long freeBytes = 0L;
            try {
                // inner_free and inner_total come from StatFs on the system root directory.
                File rootDirectory = Environment.getRootDirectory();
                try {
                    freeBytes = new StatFs(rootDirectory.getPath()).getFreeBytes();
                } catch (Throwable unused7) {
                }
            } catch (Exception unused8) {
            }
            jSONObject5.put("inner_free", freeBytes);
            long totalBytes = 0L;
            try {
                File rootDirectory = Environment.getRootDirectory();
                try {
                    totalBytes = new StatFs(rootDirectory.getPath()).getTotalBytes();
                } catch (Throwable unused9) {
                }
            } catch (Exception unused10) {
            }
            jSONObject5.put("inner_total", totalBytes);
            long calculateJson2 = 0L;
            try {
                if ("mounted".equals(Environment.getExternalStorageState())) {
                    // sdcard_app_used measures the parent of the directory from bh_2.do__6, or is
                    // 0 when that directory is null.
                    File externalDir = bh_2.do__6(context, null);
                    calculateJson2 = externalDir != null ? FileSizeUtil.getDirectorySize(externalDir.getParentFile()) : 0L;
                }
            } catch (Exception unused11) {
                calculateJson2 = 0L;
            }
            jSONObject5.put("sdcard_app_used", calculateJson2);
            long freeSpace;
            try {
                freeSpace = "mounted".equals(Environment.getExternalStorageState()) ? Environment.getExternalStorageDirectory().getFreeSpace() : 0L;
            } catch (Exception unused12) {
                freeSpace = 0L;
            }
            jSONObject5.put("sdcard_free", freeSpace);
            try {
                if ("mounted".equals(Environment.getExternalStorageState())) {
                    j2 = Environment.getExternalStorageDirectory().getTotalSpace();
                }
            } catch (Exception unused13) {
            }
            jSONObject5.put("sdcard_total", j2);
        } catch (Exception unused14) {
        }
        // A failed put skips the later storage keys, but the values filled so far are still added.
        reportParams.addParam("storage", jSONObject5);
        Context context5 = NpthGlobals.appContext;
        // Dump the most recent logcat lines; a timer thread kills the process if it hangs
        CopyOnWriteArrayList<String> logLines = new CopyOnWriteArrayList<>();
        // The command asks logcat for its last 512 lines with the "*:D" filter, which is index 1
        // of the priority list.
        String[] command = {"logcat", "-t", String.valueOf(512), (new String[]{"*:V", "*:D", "*:I", "*:W", "*:E", "*:F"})[1]};
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command);
            // One StreamReader is given stdout and the other stderr, and both share one list; a
            // CopyOnWriteArrayList can be shared across threads and iterated without a
            // ConcurrentModificationException.
            new StreamReader(process.getInputStream(), logLines).start();
            new StreamReader(process.getErrorStream(), logLines).start();
            ProcessKiller processKiller = new ProcessKiller("LogcatDump$TimerThread");
            processKiller.process = process;
            processKiller.delayMillis = 3000L;
            processKiller.start();
            // On API 26 and above, the process and a millisecond time unit are passed to
            // kotlin.io.path.OooO0O0_2.OooOo0; below that, waitFor blocks until logcat exits.
            if (Build.VERSION.SDK_INT >= 26) {
                kotlin.io.path.OooO0O0_2.OooOo0(process, TimeUnit.MILLISECONDS);
            } else {
                process.waitFor();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // The process is destroyed on every path, including after an exception from exec or
            // from waiting.
            if (process != null) {
                process.destroy();
            }
        }
        JSONArray jSONArray4 = new JSONArray();
        // Iteration reads a snapshot of the lines collected up to this point, and a failed exec
        // leaves the logcat array empty.
        for (String str2 : logLines) {
            jSONArray4.put(str2);
        }
        reportParams.addParam("logcat", jSONArray4);
        String str3 = commonParams.getOsVersion();
        // TextUtils.isEmpty treats null and "" alike, so session_id is added only for a non-empty
        // string.
        if (!TextUtils.isEmpty(str3)) {
            reportParams.addParam("session_id", str3);
        }
        Context context4 = NpthGlobals.appContext;
        reportParams.addParam("business", "default");
        HashMap hashMap = (HashMap) NpthGlobals.lock.filters;
        // Each filter entry is copied into a JSON object; a put that fails is printed and that
        // entry is skipped.
        if (hashMap != null) {
            JSONObject jSONObject6 = new JSONObject();
            for (String str4 : (Set<String>) hashMap.keySet()) {
                try {
                    jSONObject6.put(str4, hashMap.get(str4));
                } catch (JSONException e3) {
                    e3.printStackTrace();
                }
            }
            reportParams.addParam("filters", jSONObject6);
        }
        // A new random UUID is made on every call, so each filled report gets its own crash_uuid.
        reportParams.addParam("crash_uuid", UUID.randomUUID().toString());
        // Custom data is looked up in the global map by this filler's crash type.
        List list = (List) ((HashMap) NpthGlobals.lock.customData).get(config);
        if (list != null) {
            JSONObject jSONObject7 = new JSONObject();
            for (Object obj : list) {
                Assertions.unexpected(obj);
                throw null;
            }
            reportParams.addParam("custom", jSONObject7);
        }
        return reportParams;
    }
}
