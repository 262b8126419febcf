/*
 * Buffers client-report data and moves it to disk and to upload scheduling. One lazily created
 * singleton holds in-memory event lists and perf record maps, a single-thread executor and a
 * config that is built once. writeEventData and writePerfData drain the cache of eventStore or
 * perfStore into numbered files under the app's "event" and "perf" directories, taking an
 * exclusive FileLock on a sibling ".lock" file around each write. reportEvent and reportPerf read
 * the last upload time from shared preferences, apply a minimum period, and hand MultiTaskJob
 * instances to PushJobManager. eventStore and perfStore must be set before the write methods run.
 */
package app.report;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.callback3.DismissRunnable;

import app.log.PushLogger;

import app.stats.ByteUtils;
import app.stats.DeviceUtils;
import app.stats.EventStore;
import app.stats.MultiTaskJob;
import app.stats.SlimUtils;
import app.stats.PerfUploadTask;
import app.stats.PushJobManager;
import app.stats.ReportStatusStore;

import app.helper.media.MediaUtils;

import app.stats2.Config;
import app.stats2.ConfigBuilder;
import app.stats2.PerfRecord;
import app.stats2.BaseRecord;

public final class ReportManager {
    /**
     * Fixed once when the class loads: 30 when DeviceUtils.isLowMemory() is true, otherwise 10.
     */
    public static final int reportInterval = DeviceUtils.isLowMemory() ? 30 : 10;
    /**
     * volatile, so the double-checked lock in getInstance cannot publish a partly built instance
     * to another thread.
     */
    public static volatile ReportManager instance = null;
    /**
     * Each key maps to an ArrayList of records, and getEventCount sums the list sizes.
     */
    public HashMap eventItems;
    public EventStore eventStore;
    public ExecutorService executor;
    public PerfUploadTask perfStore;
    /**
     * Two levels: each key maps to a HashMap whose values are BaseRecord, and getPerfCount sums
     * perfCounts over the PerfRecord values.
     */
    public HashMap perfItems;
    /**
     * Built on first use by getCacheConfig and guarded by that method's lock.
     */
    public Config cacheConfig;
    public String tag;
    public Context context;
    public String sdkVersion;
    /** Upload sides of the client report; none is set in this app. */
    public Object eventUploader;
    public Object perfUploader;

    /**
     * Only the first caller's context is stored, and later calls get the same instance whatever
     * context they pass. Every field is set on the local object before it is assigned to instance.
     */
    public static ReportManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ReportManager.class) {
                if (instance == null) {
                    ReportManager managerVar = new ReportManager();
                    managerVar.executor = Executors.newSingleThreadExecutor();
                    managerVar.perfItems = new HashMap();
                    managerVar.eventItems = new HashMap();
                    managerVar.context = context;
                    instance = managerVar;
                }
            }
        }
        return instance;
    }

    /**
     * Null lists and a null map add nothing, so an empty manager returns 0. The map is read
     * without a lock.
     */
    public final int getEventCount() {
        HashMap map = this.eventItems;
        int i = 0;
        if (map != null) {
            for (String next : (Set<String>) map.keySet()) {
                ArrayList arrayList = (ArrayList) map.get(next);
                i += arrayList != null ? arrayList.size() : 0;
            }
        }
        return i;
    }

    /**
     * Built once under the object lock. It uses encrypt mode 1, the key from
     * SlimUtils.getReportKey, a 1048576-byte (1 MiB) max file length, and both switches at 0 with
     * frequency 86400.
     */
    public final synchronized Config getCacheConfig() {
        if (this.cacheConfig == null) {
            Context context = this.context;
            ConfigBuilder builder = Config.newBuilder();
            builder.encryptMode = 1;
            builder.aesKey = SlimUtils.getReportKey(context);
            builder.maxFileLength = 1048576L;
            builder.eventSwitch = 0;
            builder.eventFrequency = 86400L;
            builder.perfSwitch = 0;
            builder.perfFrequency = 86400L;
            this.cacheConfig = builder.build(context);
        }
        return this.cacheConfig;
    }

    /**
     * Values that are not PerfRecord are skipped. Each sum is done in long and then cast to int,
     * so a total above Integer.MAX_VALUE wraps.
     */
    public final int getPerfCount() {
        int i = 0;
        HashMap map = this.perfItems;
        if (map != null) {
            for (String str : (Set<String>) map.keySet()) {
                HashMap hashMap = (HashMap) map.get(str);
                if (hashMap != null) {
                    for (String next : (Set<String>) hashMap.keySet()) {
                        BaseRecord baseRecord = (BaseRecord) hashMap.get(next);
                        if (baseRecord instanceof PerfRecord) {
                            i = (int) (((long) i) + ((PerfRecord) baseRecord).perfCounts);
                        }
                    }
                }
            }
        }
        return i;
    }

    /**
     * For each cache key, merges that group's counts and latencies into one stats file under a
     * lock, then clears the whole cache. A group that fails to write is logged and still removed
     * by the clear. An exception outside the per-file try skips the clear and is logged with the
     * prefix "wp:".
     */
    public final void writePerfData() {
        try {
            PerfUploadTask store = this.perfStore;
            HashMap cache = store.cache;
            // A null cache returns early and nothing is cleared.
            if (cache == null) {
                return;
            }
            if (cache.size() > 0) {
                Iterator iterator = store.cache.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    HashMap records = (HashMap) store.cache.get(key);
                    if (records == null || records.size() <= 0) {
                        continue;
                    }
                    int size = records.size();
                    BaseRecord[] values = new BaseRecord[size];
                    records.values().toArray(values);
                    int i = 0;
                    // Only the first record sets the file name, and every record in the group is
                    // written to that file.
                    BaseRecord baseRecord = values[0];
                    int production = baseRecord.production;
                    String interfaceId = baseRecord.clientInterfaceId;
                    String fileName;
                    // For example, production 5 with interface id "abc" gives the name "5#abc". A
                    // production of 0 or less, or an empty id, gives an empty name.
                    if (production > 0 && !TextUtils.isEmpty(interfaceId)) {
                        fileName = String.valueOf(production) + "#" + interfaceId;
                    } else {
                        fileName = "";
                    }
                    Context context = store.context;
                    File dir = new File(context.getFilesDir(), "perf");
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    String basePath = new File(dir, fileName).getAbsolutePath();
                    FileLock lock = null;
                    // pick the first numbered file that still has room
                    String path = null;
                    if (!TextUtils.isEmpty(basePath)) {
                        // Tries the suffixes 0 to 19 and takes the first path that
                        // ensureFileWithinLimit accepts, for example ".../perf/5#abc0". If none
                        // qualifies, the group is skipped but is still lost at the clear.
                        for (int index = 0; index < 20; index++) {
                            String candidate = basePath + index;
                            if (SlimUtils.ensureFileWithinLimit(context, candidate)) {
                                path = candidate;
                                break;
                            }
                        }
                    }
                    if (TextUtils.isEmpty(path) || size <= 0) {
                        continue;
                    }
                    if (TextUtils.isEmpty(path)) {
                        continue;
                    }
                    RandomAccessFile lockFile = null;
                    try {
                        // Every write to path goes through a lock on the sibling path + ".lock",
                        // so writers that use the same lock file, including other processes, take
                        // turns on the read-merge-write.
                        File lockTarget = new File(path + ".lock");
                        SlimUtils.createFileIfAbsent(lockTarget);
                        lockFile = new RandomAccessFile(lockTarget, "rw");
                        lock = lockFile.getChannel().lock();
                        // The existing pairs are loaded, merged and saved back in full. Counts
                        // therefore build up in the file across flushes instead of being appended
                        // as new lines.
                        HashMap stats = MediaUtils.loadPairs(path);
                        for (; i < size; i++) {
                            BaseRecord record = values[i];
                            if (record != null) {
                                String statKey = MediaUtils.toKey((PerfRecord) record);
                                long counts = ((PerfRecord) record).perfCounts;
                                long latencies = ((PerfRecord) record).perfLatencies;
                                // Only records with a non-empty key, a positive count and a
                                // non-negative latency are merged. Other records are skipped
                                // without a log.
                                if (!TextUtils.isEmpty(statKey) && counts > 0L && latencies >= 0L) {
                                    MediaUtils.addStat(stats, statKey, counts, latencies);
                                }
                            }
                        }
                        MediaUtils.savePairs(path, stats);
                    } catch (Throwable e) {
                        PushLogger.logInfo("failed to write perf to file ");
                    } finally {
                        // The lock is released before its file is closed. A release failure is
                        // logged and the close still runs.
                        if (lock != null && lock.isValid()) {
                            try {
                                lock.release();
                            } catch (IOException e) {
                                PushLogger.logThrowable(e);
                            }
                        }
                        SlimUtils.closeQuietly(lockFile);
                    }
                }
            }
            // Runs after every group has been tried, including groups that failed.
            store.cache.clear();
        } catch (Exception e) {
            PushLogger.logWarn("wp: " + e.getMessage());
        }
    }

    /**
     * Appends every cached record as a framed entry to ".../event/<production><n>". When a file
     * reaches its limit, the leftover records move on to another numbered file. The whole cache is
     * cleared afterwards, and an outer exception is logged with the prefix "we:" and skips the
     * clear.
     */
    public final void writeEventData() {
        try {
            EventStore store = this.eventStore;
            HashMap items = store.cache;
            if (items != null) {
                if (items.size() > 0) {
                    for (String key : (Set<String>) store.cache.keySet()) {
                        ArrayList list = (ArrayList) store.cache.get(key);
                        if (list != null && list.size() > 0) {
                            int size = list.size();
                            BaseRecord[] records = new BaseRecord[size];
                            list.toArray(records);
                            // One pass per target file. A later pass runs only if a full file left
                            // records in remaining.
                            if (size != 0 && records[0] != null) {
                                do {
                                    BaseRecord first = records[0];
                                    File dir = new File(store.context.getFilesDir(), "event");
                                    String production = String.valueOf(first.production);
                                    // The first record's production names the files for the whole
                                    // list. For example, production 7 gives ".../event/7", with
                                    // candidates "70", "71" and so on.
                                    String basePath = dir.getAbsolutePath() + File.separator + production;
                                    // pick the first numbered file that still has room
                                    String path = null;
                                    // Up to 100 candidates are tried. Each pass starts again at
                                    // suffix 0, and the first path that ensureFileWithinLimit
                                    // accepts is used.
                                    for (int index = 0; index < 100; index++) {
                                        String candidate = basePath + index;
                                        if (SlimUtils.ensureFileWithinLimit(store.context, candidate)) {
                                            path = candidate;
                                            break;
                                        }
                                    }
                                    // remaining stays null unless a file fills up, so the loop
                                    // ends after this pass. With no usable path, the records of
                                    // this list are dropped.
                                    BaseRecord[] remaining = null;
                                    if (!TextUtils.isEmpty(path)) {
                                        RandomAccessFile lockFile = null;
                                        FileLock lock = null;
                                        BufferedOutputStream stream = null;
                                        try {
                                            File lockTarget = new File(path + ".lock");
                                            SlimUtils.createFileIfAbsent(lockTarget);
                                            lockFile = new RandomAccessFile(lockTarget, "rw");
                                            lock = lockFile.getChannel().lock();
                                            // Opened in append mode, so entries already in the
                                            // file are kept.
                                            stream = new BufferedOutputStream(new FileOutputStream(new File(path), true));
                                            int written = 0;
                                            for (int index = 0; index < records.length; index++) {
                                                BaseRecord record = records[index];
                                                if (record != null) {
                                                    byte[] data = store.encodeRecord(record.toJsonString());
                                                    // Only payloads of 1 to 4096 bytes are written. A
                                                    // null or out-of-range payload is logged and
                                                    // skipped.
                                                    if (data != null && data.length >= 1 && data.length <= 4096) {
                                                        // file is full: keep the rest for the next file
                                                        if (!SlimUtils.ensureFileWithinLimit(store.context, path)) {
                                                            // For example, with 10 records and the file full
                                                            // at index 6, the last 4 are copied from index 6 and
                                                            // retried against the next file.
                                                            int left = records.length - index;
                                                            remaining = new BaseRecord[left];
                                                            System.arraycopy(records, index, remaining, 0, left);
                                                            break;
                                                        }
                                                        // entry layout: magic, payload length, payload
                                                        stream.write(ByteUtils.intToBytes(-573785174));
                                                        stream.write(ByteUtils.intToBytes(data.length));
                                                        stream.write(data);
                                                        // The flush puts this entry on disk before the limit
                                                        // check for the next record.
                                                        stream.flush();
                                                        written++;
                                                    } else {
                                                        PushLogger.logWarn("event data throw a invalid item ");
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            // An exception stops writing to this file. remaining
                                            // is whatever was set before the exception, usually
                                            // null, so the rest of the list is dropped.
                                            PushLogger.logError("event data write to cache file failed cause exception", e);
                                        } finally {
                                            SlimUtils.closeQuietly(stream);
                                            // The stream closes before the lock is released, so
                                            // buffered bytes are written while the lock is still
                                            // held.
                                            EventStore.unlock(lockFile, lock);
                                        }
                                    }
                                    records = remaining;
                                } while (records != null && records.length > 0 && records[0] != null);
                            } else {
                                PushLogger.logDebug("event data write to cache file failed because data null");
                            }
                        }
                    }
                }
                // Cleared even when some writes failed.
                store.cache.clear();
            }
        } catch (Exception e) {
            PushLogger.logWarn("we: " + e.getMessage());
        }
    }

    public final void reportEvent() {
        if (!getInstance(this.context).getCacheConfig().eventUploadSwitchOpen) {
            return;
        }

        Context context = this.context;
        MultiTaskJob job = new MultiTaskJob(0);
        job.context = context;
        int frequency = (int) getInstance(this.context).getCacheConfig().eventUploadFrequency;
        if (frequency < '\u0708') {
            frequency = '\u0708';
        }

        ReportStatusStore statusStore = ReportStatusStore.getInstance(this.context);
        long lastUploadTime;
        // Read while holding the status store's lock. Mode 4 is Context.MODE_MULTI_PROCESS. Any
        // failure leaves 0, so the elapsed time always exceeds the period and the one-off task is
        // scheduled.
        synchronized (statusStore) {
            lastUploadTime = 0L;

            try {
                lastUploadTime = statusStore.context.getSharedPreferences("sp_client_report_status", 4).getLong("event_last_upload_time", 0L);
            } catch (Throwable e) {
            }
        }

        if (System.currentTimeMillis() - lastUploadTime > (long) (frequency * 1000)) {
            // A one-off task with delay argument 10, added on top of the periodic job below.
            PushJobManager.getInstance(this.context).schedule2(new DismissRunnable(job, 3), 10);
        }

        // The class lock keeps this step and the same step in reportPerf from interleaving. If
        // scheduleIfDue returns false, task "100886" is cancelled and scheduleIfDue is called once
        // more, and that second result is not checked.
        synchronized (ReportManager.class) {
            if (!PushJobManager.getInstance(this.context).scheduleIfDue(job, frequency, 0)) {
                PushJobManager.getInstance(this.context).cancelTask("100886");
                PushJobManager.getInstance(this.context).scheduleIfDue(job, frequency, 0);
            }
        }
    }

    /**
     * Works the same way as reportEvent, but for perf data: job type 1, the key
     * "perf_last_upload_time", DismissRunnable code 4 with delay argument 15, and task "100887"
     * cancelled before the retry.
     */
    public final void reportPerf() {
        if (!getInstance(this.context).getCacheConfig().perfUploadSwitchOpen) {
            return;
        }

        Context context = this.context;
        MultiTaskJob job = new MultiTaskJob(1);
        job.context = context;
        int frequency = (int) getInstance(this.context).getCacheConfig().perfUploadFrequency;
        if (frequency < '\u0708') {
            frequency = '\u0708';
        }

        ReportStatusStore statusStore = ReportStatusStore.getInstance(this.context);
        long lastUploadTime;
        synchronized (statusStore) {
            lastUploadTime = 0L;

            try {
                lastUploadTime = statusStore.context.getSharedPreferences("sp_client_report_status", 4).getLong("perf_last_upload_time", 0L);
            } catch (Throwable e) {
            }
        }

        if (System.currentTimeMillis() - lastUploadTime > (long) (frequency * 1000)) {
            PushJobManager.getInstance(this.context).schedule2(new DismissRunnable(job, 4), 15);
        }

        synchronized (ReportManager.class) {
            if (!PushJobManager.getInstance(this.context).scheduleIfDue(job, frequency, 0)) {
                PushJobManager.getInstance(this.context).cancelTask("100887");
                PushJobManager.getInstance(this.context).scheduleIfDue(job, frequency, 0);
            }
        }
    }
}
