package app.monitor;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.solbevik.CommonUtils;

/**
 * The crash SDK's worker thread and device/process helpers used while building reports.
 */
public final class AppContext {
    public static volatile AppContext instance;
    public static Context context;
    public final HandlerThread thread;
    public final Handler handler;

    private AppContext() {
        thread = new HandlerThread("npth-worker");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static AppContext getInstance() {
        if (instance == null) {
            synchronized (AppContext.class) {
                if (instance == null) {
                    instance = new AppContext();
                }
            }
        }
        return instance;
    }

    public static Handler getHandler() {
        return getInstance().handler;
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= 26;
    }

    public static String getProcessName() {
        return CommonUtils.getProcessName();
    }

    public static void fillDeviceInfo(JSONObject json) throws Exception {
        json.put("os", "Android");
        json.put("os_version", Build.VERSION.RELEASE);
        json.put("os_api", Build.VERSION.SDK_INT);
        json.put("device_model", Build.MODEL);
        json.put("device_brand", Build.BRAND);
        json.put("device_manufacturer", Build.MANUFACTURER);
        json.put("cpu_abi", Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "");
    }

    public static void fillMemoryInfo(JSONObject json, ActivityManager activityManager) throws Exception {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        JSONObject memory = new JSONObject();
        memory.put("availMem", memoryInfo.availMem);
        memory.put("totalMem", memoryInfo.totalMem);
        memory.put("threshold", memoryInfo.threshold);
        memory.put("lowMemory", memoryInfo.lowMemory);
        Runtime runtime = Runtime.getRuntime();
        memory.put("dalvikPrivateDirty", runtime.totalMemory() - runtime.freeMemory());
        memory.put("maxMemory", runtime.maxMemory());
        json.put("memory_info", memory);
    }

    public static void fillRunningProcesses(JSONObject json, ActivityManager activityManager) throws Exception {
        if (activityManager == null) {
            return;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        JSONArray array = new JSONArray();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                JSONObject item = new JSONObject();
                item.put("pid", info.pid);
                item.put("processName", info.processName);
                item.put("importance", info.importance);
                array.put(item);
            }
        }
        json.put("running_processes", array);
        json.put("pid", Process.myPid());
    }

    /** Reads dir/name as text; any failure gives "". */
    public static String readLogContent(String dir, String name) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new FileReader(new File(dir, name)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        } catch (Exception e) {
            return "";
        }
        return sb.toString();
    }

    /** The application context kept in context. */
    public Context getContext() {
        return context;
    }
}
