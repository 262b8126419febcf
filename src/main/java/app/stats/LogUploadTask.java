package app.stats;

import android.content.Context;
import android.content.SharedPreferences;

import app.log.PushLogger;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uploads one log file. Each failed attempt is re-queued with a growing delay, up to three
 * attempts.
 */
public final class LogUploadTask extends TimedTask {
    public final CallbackHolder scheduler;
    public final String url;
    public final String token;
    public final File logFile;
    public final boolean requiresDailyQuota;
    public boolean uploaded;
    public int retryCount;

    public LogUploadTask(CallbackHolder scheduler, String url, String token, File logFile, boolean requiresDailyQuota) {
        this.scheduler = scheduler;
        this.url = url;
        this.token = token;
        this.logFile = logFile;
        this.requiresDailyQuota = requiresDailyQuota;
    }

    @Override
    public boolean isReady() {
        // Wi-Fi is always enough. Any other network is allowed only when requiresDailyQuota is
        // set.
        return NetworkUtils.isWifiConnected() || requiresDailyQuota && NetworkUtils.isNetworkConnected();
    }

    @Override
    public void execute() {
        try {
            if (checkDailyQuota()) {
                HashMap<String, String> extras = new HashMap<>();
                extras.put("uid", com.xiaomi.push.service.o0O0ooO_2.OooO00o());
                extras.put("token", token);
                extras.put("net", NetworkUtils.getNetworkName());
                NetworkUtils.uploadFile(url, extras, logFile);
            }
            // Also set when the quota refuses, so an over-quota file is deleted rather than
            // retried.
            uploaded = true;
        } catch (IOException e) {
            // swallowed
        }
    }

    @Override
    public void onFinish() {
        // retryCount counts failures. After the third, the task is not re-queued and its file is
        // deleted.
        if (!uploaded && ++retryCount < 3) {
            ((ConcurrentLinkedQueue) scheduler.firstSlot).add(this);
        }
        if (uploaded || retryCount >= 3) {
            logFile.delete();
        }
        // The delay doubles per failure: 2000 ms after one, 4000 ms after two, 8000 ms after
        // three.
        scheduler.scheduleDrain((1 << retryCount) * 1000);
    }

    /**
     * Allows at most 11 uploads per 24-hour window. Calls with stored counts 0 through 10 pass,
     * and each increments the count.
     */
    public boolean checkDailyQuota() {
        SharedPreferences prefs = ((Context) scheduler.secondSlot).getSharedPreferences("log.timestamp", 0);
        String json = prefs.getString("log.requst", "");

        long windowStart = System.currentTimeMillis();
        int count = 0;
        try {
            // A missing or unparsable record starts a fresh window with a count of 0.
            JSONObject stored = new JSONObject(json);
            windowStart = stored.getLong("time");
            count = stored.getInt("times");
        } catch (JSONException e) {
            // fallback to current time & 0
        }

        // The window is fixed at its first upload, not sliding.
        if (System.currentTimeMillis() - windowStart < 86400000L) {
            if (count > 10) {
                return false;
            }
        } else {
            windowStart = System.currentTimeMillis();
            count = 0;
        }

        JSONObject updated = new JSONObject();
        try {
            updated.put("time", windowStart);
            updated.put("times", count + 1);
            // commit() writes synchronously, so the count is stored before the upload starts.
            prefs.edit().putString("log.requst", updated.toString()).commit();
        } catch (JSONException e) {
            PushLogger.logInfo("JSONException on put " + e.getMessage());
        }
        return true;
    }
}
