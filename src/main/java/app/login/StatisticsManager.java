package app.login;

import com.netease.nis.basesdk.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Error statistics of the one-tap login: records are queued by addRecord and handed over (logged and
 * moved to the sent list) by report. The shared record carries the request's cache key into the next
 * record.
 */
public final class StatisticsManager {
    private static volatile StatisticsManager instance;

    public final Record record = new Record();
    public final List<JSONObject> pending = new ArrayList<>();
    public final List<JSONObject> sent = new ArrayList<>();

    public static StatisticsManager getInstance() {
        if (instance == null) {
            synchronized (StatisticsManager.class) {
                if (instance == null) {
                    instance = new StatisticsManager();
                }
            }
        }
        return instance;
    }

    public synchronized void addRecord(int category, int errorCode, String tag, int operatorType, int detailCode,
                                       String message, long time) {
        JSONObject json = new JSONObject();
        try {
            json.put("category", category);
            json.put("errorCode", errorCode);
            json.put("token", tag);
            json.put("operatorType", operatorType);
            json.put("detailCode", detailCode);
            json.put("message", message);
            json.put("time", time);
            if (record.cacheKey != null) {
                json.put("cacheKey", record.cacheKey);
            }
        } catch (Exception ignored) {
        }
        pending.add(json);
    }

    public synchronized void report() {
        for (JSONObject json : pending) {
            Logger.d("statistics " + json);
            sent.add(json);
        }
        pending.clear();
    }

    /** The fields shared by the records of one request. */
    public static final class Record {
        public String cacheKey;
    }
}
