/*
 * Collects per-package traffic samples in a shared pending list and schedules one delayed upload
 * when the list goes from empty to non-empty. recordTraffic caches the network type and adjusts
 * the byte count. Then, under lock, it passes the sample to mergeStat, which folds it into a close
 * matching entry or appends it.
 */
package app.stats;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import config.StatsConfig;
import tasks.TaskRunnable;

public abstract class StatsUploader {
    public static final JobQueue uploadHandler = new JobQueue(0);
    /**
     * -1 means unknown; recordTraffic fetches the type from NetworkUtils again whenever it finds
     * -1.
     */
    public static volatile int networkType = -1;
    public static final Object lock = new Object();
    public static final List pendingStats = Collections.synchronizedList(new ArrayList());
    public static String userTag = "";
    public static StatsConfig config = null;
    public static long lastUploadTime = System.currentTimeMillis();

    public static void recordTraffic(Context context, String packageName, long traffic, boolean isActiveInstall, boolean isActiveRequest, long startTimeMillis) {
        if (networkType == -1) {
            NetworkInfoCache cache = NetworkUtils.getNetworkInfo();
            networkType = cache == null ? -1 : cache.getType();
        }
        int type = networkType;
        // Traffic is doubled after a gap of more than 30 s, otherwise padded by 30% (type 0) or 10%.
        long adjustedTraffic;
        // Example: traffic 2000 with type 0 becomes 2000 * 13 / 10 = 2600, and 2200 for other
        // types. With both flags set, a start more than 30000 ms after lastUploadTime and traffic
        // above 1024 bytes, it becomes 4000. lastUploadTime advances only when both flags are
        // true.
        if (isActiveInstall && isActiveRequest) {
            long last = lastUploadTime;
            lastUploadTime = startTimeMillis;
            if (startTimeMillis - last > 30000L && traffic > 1024L) {
                adjustedTraffic = traffic * 2;
            } else {
                adjustedTraffic = (traffic * (type == 0 ? 13 : 11)) / 10L;
            }
        } else {
            adjustedTraffic = (traffic * (type == 0 ? 13 : 11)) / 10L;
        }
        // Returns before recording unless the context's own package is one fixed name and the
        // reported package is a different, non-empty one.
        if (context == null || TextUtils.isEmpty(packageName) || !"com.xiaomi.xmsf".equals(context.getPackageName()) || "com.xiaomi.xmsf".equals(packageName)) {
            return;
        }
        if (networkType == -1) {
            NetworkInfoCache cache = NetworkUtils.getNetworkInfo();
            networkType = cache == null ? -1 : cache.getType();
        }
        int networkTypeValue = networkType;
        // With no known network type, nothing is recorded or scheduled.
        if (-1 == networkTypeValue) {
            return;
        }
        boolean empty = false;
        synchronized (lock) {
            // Checked before merging so that only the call that finds the list empty posts an
            // upload; later calls only add to the list.
            empty = pendingStats.isEmpty();
            String tag = "";
            if (networkTypeValue == 0) {
                synchronized (StatsUploader.class) {
                    if (!TextUtils.isEmpty(userTag)) {
                        tag = userTag;
                    }
                }
            }
            NetworkStatEntry stat = new NetworkStatEntry();
            stat.name = packageName;
            stat.timestamp = startTimeMillis;
            stat.type = networkTypeValue;
            stat.enabled = isActiveInstall ? 1 : 0;
            stat.label = tag;
            stat.count = adjustedTraffic;
            mergeStat(stat);
        }
        if (empty) {
            JobQueue queue = uploadHandler;
            UploadTask task = new UploadTask(context, 1);
            queue.handler.postDelayed(new TaskRunnable(queue, task, 11), 5000L);
        }
    }

    /**
     * Adds the count into the first entry with equal name, label, type and enabled whose timestamp
     * is within 5000 ms. For example, entries at 10000 and 14000 merge, while 16000 compared with
     * 10000 differs by 6000 and is appended.
     */
    public static void mergeStat(NetworkStatEntry newStat) {
        List list = pendingStats;
        for (NetworkStatEntry stat : (List<NetworkStatEntry>) list) {
            if (TextUtils.equals(newStat.name, stat.name)
                    && TextUtils.equals(newStat.label, stat.label)
                    && newStat.type == stat.type
                    && newStat.enabled == stat.enabled
                    && Math.abs(newStat.timestamp - stat.timestamp) <= 5000L) {
                stat.count += newStat.count;
                return;
            }
        }
        list.add(newStat);
    }
}
