/*
 * Turns a Java crash into a JSON report and saves it to disk for later upload. reportJavaCrash
 * gathers the stack trace, an OOM flag, and process, device, memory and thread details into a
 * ReportParams. It then records the crash with CrashStorage, passes the params through
 * PushManager.crashInstance, and writes the result under CrashLogJava. One lazily created instance
 * holds the Context these steps read, so that field must be set before a crash is reported.
 */
package crash;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import app.state.ThreadFilter;

import app.payload.ReportParams;

import app.upload.CrashUploader;

import app.monitor.AppContext;

import app.cast.CommonUtils;

import app.cast.tracks.SecurityUtils;

import app.push2.PushManager;

import app.storage.FileUtils;

import app.crashinfo.CrashSession;
import app.solbevik.CrashType;

import app.solbevik.CrashStorage;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CrashReporter {

    /**
     * Assigned from outside. reportJavaCrash reads it for the package name, the application info,
     * the activity service and crash storage.
     */
    public Context context;
    public static CrashReporter instance;


    /**
     * Creates the instance on the first call and returns that same one afterwards; the new
     * instance has no context until one is assigned.
     */
    public static CrashReporter getInstance() {
        if (instance==null) {
            instance = new CrashReporter();
        }
        return instance;
    }

    public String getCommonInfo() {
        return CommonUtils.buildCommonInfo(null, context);
    }

    public void reportJavaCrash(long timestamp, Thread paramThread, Throwable paramThrowable)
    {
        Context context = this.context;
        // A zero timestamp means the caller has none, so the current time goes into crash_time.
        // The timestamp field is always the time the report is built.
        long timeOrNow = timestamp;
        if (timestamp == 0L) {
            timeOrNow = System.currentTimeMillis();
        }
        ReportParams reportParams = new ReportParams();
        reportParams.addParam("isJava", Integer.valueOf(1));
        reportParams.addParam("event_type", "java_crash");
        reportParams.addParam("timestamp", System.currentTimeMillis());
        reportParams.addParam("data", SecurityUtils.getStackTraceString(paramThrowable));

        // Walk at most a limited depth of the cause chain looking for an OOM.
        boolean isOom = false;
        Throwable ex = paramThrowable;
        // The counter caps the walk: the throwable and up to 21 causes are checked, 22 in all, so
        // a cyclic cause chain still ends. A getCause that throws also stops the walk.
        int i = 0;
        while (ex != null) {
            if ((ex instanceof OutOfMemoryError)) {
                isOom = true;
                break;
            }
            if (i > 20) {
                break;
            }
            i += 1;
            try {
                ex = ex.getCause();
            } catch (Throwable ignored) {
                break;
            }
        }
        reportParams.addParam("isOOM", isOom);

        reportParams.addParam("crash_time", timeOrNow);
        reportParams.addParam("process_name", AppContext.getProcessName());
        String processName = AppContext.getProcessName();
        // Marked remote when the name has a colon, as in app:push, or matches neither the package
        // name nor the application's process name. A null process name is therefore marked remote
        // too.
        if (((processName != null) && (processName.contains(":"))) ||
                ((processName == null || !processName.equals(context.getPackageName())) &&
                        (processName == null || !processName.equals(context.getApplicationInfo().processName)))) {
            reportParams.addParam("remote_process", 1);
        }
        JSONObject reportInfo = reportParams.json;
        // Device, memory and process details are best effort; any failure here is swallowed so the
        // report is still written.
        try {
            AppContext.fillDeviceInfo(reportInfo);
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null) {
                AppContext.fillMemoryInfo(reportInfo, activityManager);
            }
            AppContext.fillRunningProcesses(reportInfo, activityManager);
        } catch (Throwable ignored) {
        }
        String threadName = null;
        if (paramThread != null) {
            threadName = paramThread.getName();
        }
        if (threadName != null) {
            reportParams.addParam("crash_thread_name", threadName);
        }

        JSONObject res;
        try {
            // If the dump throws or the map is null, all_thread_stacks is stored as null.
            Map<Thread, StackTraceElement[]> localMap = Thread.getAllStackTraces();
            res = new JSONObject();
            if (localMap != null) {
                res.put("thread_all_count", localMap.size());
                JSONArray threadArray = new JSONArray();
                for (Map.Entry<Thread, StackTraceElement[]> entry : localMap.entrySet()) {
                    JSONObject threadObject = new JSONObject();
                    Thread thread = entry.getKey();
                    String threadname = thread.getName();
                    boolean skip = false;
                    HashSet<String> filteredNames = ThreadFilter.filteredNames;
                    // A thread is dropped when its name is in ThreadFilter.filteredNames or starts
                    // with any entry in it.
                    if (filteredNames.contains(threadname)) {
                        skip = true;
                    } else {
                        Iterator<String> localIterator = filteredNames.iterator();
                        while (localIterator.hasNext()) {
                            String str = (String) localIterator.next();
                            if (!TextUtils.isEmpty(threadname) && threadname.startsWith(str)) {
                                skip = true;
                                break;
                            }
                        }
                    }
                    if (!skip) {
                        if (threadName != null) {
                            // Leaves out the crashing thread and any thread whose name starts or
                            // ends with its name. For example, with crash thread worker, both
                            // worker-1 and io-worker are skipped.
                            if (!threadName.equals(threadname) && !threadname.startsWith(threadName) && !threadname.endsWith(threadName)) {
                                skip = false;
                            } else {
                                skip = true;
                            }
                            if (skip) {
                                continue;
                            }
                        }
                        // The id is appended because thread names need not be unique, as in
                        // pool(42).
                        threadObject.put("thread_name", thread.getName() + "(" + thread.getId() + ")");

                        StackTraceElement[] traceElements = entry.getValue();
                        if (traceElements != null) {
                            JSONArray stackArray = new JSONArray();
                            int length = traceElements.length;
                            for (int j = 0; j < length; j++) {
                                StackTraceElement element = traceElements[j];
                                stackArray.put(element.getClassName() + "." + element.getMethodName() + "(" + element.getLineNumber() + ")");
                            }
                            threadObject.put("thread_stack", stackArray);
                            // A thread with an empty stack is omitted, but one with a null stack
                            // is kept with only its name.
                            if (stackArray.length() > 0) {
                                threadArray.put(threadObject);
                            }
                        } else {
                            threadArray.put(threadObject);
                        }
                    }
                }
                res.put("thread_stacks", threadArray);
            } else {
                res = null;
            }
        } catch (Throwable e) {
            res = null;
        }

        reportParams.addParam("all_thread_stacks", res);
        // The name passed belongs to the thread running this method, which can differ from
        // paramThread.
        CrashStorage.recordCrash(this.context, "java", Thread.currentThread().getName());
        // Throws after the crash is already recorded but before anything is written to disk.
        if (PushManager.crashInstance == null) {
            throw new IllegalArgumentException("CrashContextAssembly not init");
        }
        ReportParams assembled = PushManager.crashInstance.wrapWithProcessor(CrashType.JAVA, reportParams);
        CrashUploader uploader = CrashUploader.getInstance();
        JSONObject crashJson = assembled.json;
        // A null or empty result skips the write. Otherwise the file is named
        // java_<nanoTime>.npth, and any write failure is ignored.
        if (crashJson != null && crashJson.length() > 0) {
            try {
                CrashSession.instance.prepare();
                Context uploaderContext = uploader.context;
                File crashDir = new File(CrashStorage.getRootDir(uploaderContext), "CrashLogJava");
                FileUtils.writeJson(crashJson, "java_" + String.valueOf(System.nanoTime()) + ".npth", crashDir);
            } catch (Throwable ignored) {
            }
        }
    }


}
