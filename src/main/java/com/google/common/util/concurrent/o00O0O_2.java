/*
 * Runs one of many small jobs, chosen by an integer kind that is fixed at construction. Each job
 * reads the two Object slots as the target and argument types it expects. A kind paired with slot
 * objects of other types fails with ClassCastException inside run. The jobs include delivering a
 * future's outcome to a callback, showing interstitial ads, locked uploads, cast status updates,
 * one-time notification channel creation, merging perf records and delivering failures to
 * callbacks. Only kind 0 has its own toString text.
 */
package com.google.common.util.concurrent;

import ad.bridge.gdt.AdMediaAdapter;
import ad.bridge.gdt.ConfigHolder;

import app.adapter.ks.InterstitialAdListener;

import dynamicconfig.AuthCodeCallback;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.cast.internal.zza;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.xiaomi.mipush.sdk.PushMessageHandler;
import com.xiaomi.push.service.o0000O00_2;
import com.xiaomi.push.service.o00OO00O_2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.cast2.CastClientImpl;
import app.cast2.CastUtils;
import app.cast2.TagLogger;

import api.client.Preconditions;

import app.notify.NotificationHelper;

import app.task2.TaskCompleter;

import app.thread2.BackgroundTask;

import app.report.ReportManager;
import app.report.ReportRunnable;

import app.callback3.Action;

import app.stats.EventStore;
import app.stats.PerfUploadTask;
import app.stats.PushJobManager;
import app.stats.ClientUploadDataItem;
import app.stats.SlimUtils;
import app.stats.PushParamBuilder;

import app.helper.media.MediaUtils;

import app.log.PushLogger;

import app.stats2.PerfRecord;

import app.util.ErrorLogger;
import app.util.PushUtils;
import app.util.AndroidUtils;

import failure.FailureListenerHolder;
import failure.OnFailureListener;
import app.task2.TaskResult;

import failureaccess.InternalFutureFailureAccess;

import channel.Buffer8;

import app.client.ClientManager;

import request.RequestTask;
import request.ResultCallback;

import engine.CallbackEntry;
import engine.CallbackException;
import engine.CallbackList;
import engine.EngineTask;

import threading.ExecutorHolder;

public final class o00O0O_2 implements Runnable {
    /**
     * Selects the branch of run and toString; kinds other than 0 to 12 fall through to the
     * request/engine callback branch.
     */
    public final int OooO0O0;
    public Object OooO0Oo;
    public Object OooO0OO;

    /**
     * Selects kind 11 with both slots null: run then skips the action and saves no timestamp,
     * because a null argument fails both instanceof checks.
     */
    public o00O0O_2() {
        OooO0O0 = 11;
    }

    /**
     * The flag parameter is not stored and has no effect on behaviour.
     */
    public o00O0O_2(int type, Object target, boolean flag, Object argument) {
        OooO0O0 = type;
        OooO0Oo = target;
        OooO0OO = argument;
    }

    public o00O0O_2(Object argument, Object target, int type) {
        OooO0O0 = type;
        OooO0OO = argument;
        OooO0Oo = target;
    }

    /**
     * Holds the holder's lock so its listener cannot be swapped or cleared between the null check
     * and the call. checkNotNull enforces that the task result actually carries an exception
     * before onFailure is called.
     */
    private final void OooO00o() {
        synchronized (((FailureListenerHolder) OooO0Oo).lock) {
            if (((FailureListenerHolder) OooO0Oo).listener != null) {
                Exception exception = ((TaskResult) OooO0OO).getException();
                Preconditions.checkNotNull(exception);
                ((OnFailureListener) ((FailureListenerHolder) OooO0Oo).listener).onFailure(exception);
            }
        }
    }

    @Override
    public final void run() {
        switch (OooO0O0) {
            case 0:
                Future future = (Future) OooO0OO;
                Throwable failure;
                // Tries the fast path first, so an already-failed future reports its failure
                // without a blocking get.
                if ((future instanceof InternalFutureFailureAccess)
                        && (failure = ((InternalFutureFailureAccess) future).tryInternalFastPathGetFailure()) != null) {
                    ((FutureCallback) OooO0Oo).onFailure(failure);
                } else {
                    Object result;
                    try {
                        // Waits for the result even if the thread is interrupted. An
                        // ExecutionException is unwrapped so the callback receives the original
                        // cause. Runtime exceptions and errors from get are passed through as they
                        // are.
                        result = AndroidUtils.getUninterruptibly(future);
                    } catch (ExecutionException e) {
                        ((FutureCallback) OooO0Oo).onFailure(e.getCause());
                        return;
                    } catch (RuntimeException | Error e) {
                        ((FutureCallback) OooO0Oo).onFailure(e);
                        return;
                    }
                    ((FutureCallback) OooO0Oo).onSuccess(result);
                }
                return;
            case 1:
                // Skips showing when no ad is loaded or the activity is finishing, since showing
                // on a finishing activity would target a window that is going away.
                if (((ConfigHolder) OooO0Oo).interstitialAd != null
                        && !((Activity) OooO0OO).isFinishing()) {
                    ((ConfigHolder) OooO0Oo).interstitialAd.show((Activity) OooO0OO);
                }
                return;
            case 2:
                if (((InterstitialAdListener) OooO0Oo).interstitialAd != null) {
                    boolean muted =
                            ((InterstitialAdListener) OooO0Oo).isMuted();
                    // Sound is enabled exactly when the listener reports not muted.
                    KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder().videoSoundEnable(!muted).build();
                    ((InterstitialAdListener) OooO0Oo).interstitialAd
                            .showInterstitialAd((Activity) OooO0OO, videoPlayConfig);
                }
                return;
            case 3:
                // The loop below runs only if the argument is empty or names an available service.
                if (TextUtils.isEmpty((String) OooO0OO)
                        || PushUtils.isServiceAvailable((Context) OooO0Oo, (String) OooO0OO)) {
                    // Makes at most four passes. Each pass reads the value of the first entry in
                    // the cache map's iteration order and stops the job as soon as that value is
                    // empty or its service is unavailable.
                    for (int i = 0; i < 4; ++i) {
                        String str;
                        Context context = (Context) OooO0Oo;
                        // Reading the cache is serialized on the ErrorLogger class. A null context
                        // or an empty map leaves str null, which ends the loop on the check below.
                        synchronized (ErrorLogger.class) {
                            str = null;
                            if (context != null) {
                                AdMediaAdapter configCache = ErrorLogger.getCache(context);
                                if (!((LinkedHashMap) configCache.target).isEmpty()) {
                                    try {
                                        str = (String) ((Map.Entry)
                                                ((LinkedHashMap) configCache
                                                .target)
                                                .entrySet().iterator().next()).getValue();
                                    } catch (Throwable th) {
                                        // A failure while reading is logged and leaves str null,
                                        // so the loop then returns.
                                        ErrorLogger.logError(th);
                                    }
                                }
                            }
                        }
                        if (TextUtils.isEmpty(str) ||
                                !PushUtils.isServiceAvailable((Context) OooO0Oo, str)) {
                            return;
                        }
                    }
                }
                return;
            case 4:
                RandomAccessFile writer = null;
                // The shared monitor serializes this work among threads of one process, and the
                // file lock below serializes it across processes that share the files directory.
                synchronized (o00OO00O_2.OooO0OO) {
                    FileLock lock = null;
                    try {
                        File file = new File(((Context) OooO0OO).getFilesDir(), "tiny_data.lock");
                        SlimUtils.createFileIfAbsent(file);
                        writer = new RandomAccessFile(file, "rw");
                        // Blocks until the exclusive lock on the lock file is granted. The upload
                        // call runs only while the lock is held.
                        lock = writer.getChannel().lock();

                        o00OO00O_2.OooOO0o((Context) OooO0OO, (ClientUploadDataItem) OooO0Oo);
                    } catch (Exception e) {
                        // Exceptions are logged and not rethrown, so run returns normally.
                        PushLogger.logThrowable(e);
                    } finally {
                        try {
                            // The lock is released before the file is closed. Closing the channel
                            // would release it anyway, but explicit release keeps the order clear.
                            if (lock != null && lock.isValid()) {
                                lock.release();
                            }
                        } catch (IOException e) {
                            PushLogger.logThrowable(e);
                        }
                        SlimUtils.closeQuietly(writer);
                    }
                }
                return;
            case 5:
                TagLogger logger = CastClientImpl.logger;
                String statusText = ((zza) this.OooO0Oo).OooO0O0;
                CastClientImpl client = (CastClientImpl) this.OooO0OO;
                // The client's stored text is replaced only when the new text differs.
                boolean hasChanged = !CastUtils.equal(statusText, client.applicationStatusText);
                if (hasChanged) {
                    client.applicationStatusText = statusText;
                }
                CastClientImpl.logger.logDebug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", hasChanged, client.applicationStarted);
                com.google.android.gms.internal.cast.o0OO00O_2 listener = client.clientListener;
                // The listener is notified when the text changed or when this is the first update.
                // For example, a first update carrying the same text still notifies because the
                // flag is still true, while a repeat of that text afterwards does not.
                if (listener != null && (hasChanged || client.applicationStarted)) {
                    listener.OooO0oO();
                }

                // The first-update flag is cleared after every update, so only the first one can
                // notify without a change.
                client.applicationStarted = false;
                return;
            case 6:
                OooO00o();
                return;
            case 7:
                o0000O00_2 pushService = ClientManager.pushService;
                SharedPreferences preferences = pushService.OooOOO();
                // Creation happens at most once successfully. A missing preferences object or a
                // stored false lets later runs try again.
                if (preferences == null || !preferences.getBoolean("hasDefaultChannelCreated", false)) {
                    ((Buffer8) OooO0Oo).getClass();
                    CharSequence name = ((Context) OooO0OO).getString(com.heytap.mcssdk.R.string.system_default_channel);
                    Object obj = name;
                    // Falls back to a fixed English name when the resource string is empty.
                    if (TextUtils.isEmpty(name)) {
                        obj = "System Default Channel";
                    }
                    boolean createSysChannelSuccess = false;
                    NotificationManager nm = (NotificationManager) ((Context) OooO0OO).getSystemService("notification");
                    if (nm != null) {
                        NotificationChannel channel = NotificationHelper.createHeytapChannel((String) obj);
                        nm.createNotificationChannel(channel);
                        // Success is recorded only when a NotificationManager was obtained. A null
                        // manager stores false, so the next run retries.
                        createSysChannelSuccess = true;
                    }

                    SharedPreferences sp = pushService.OooOOO();
                    if (sp != null) {
                        // commit writes synchronously, so the flag is on disk before run returns.
                        sp.edit().putBoolean("hasDefaultChannelCreated", createSysChannelSuccess).commit();
                    }
                }
                return;
            case 8:
                TaskCompleter completer = (TaskCompleter) OooO0OO;
                try {
                    // The callable's return value completes the task. Any checked or unchecked
                    // exception from call completes it exceptionally instead.
                    completer.setResult(((Callable) OooO0Oo).call());
                } catch (Exception e) {
                    completer.setException(e);
                }
                return;
            case 9:
                BackgroundTask backgroundTask = (BackgroundTask) OooO0Oo;
                Log.e("ThreadUtils", "onFail: ", (Throwable) OooO0OO);
                // Logs the failure carried in the argument slot and then unregisters the task.
                backgroundTask.unregister();
                return;
            case 10:
                ReportManager manager = (ReportManager) OooO0Oo;
                PerfUploadTask perfStore = manager.perfStore;
                if (perfStore != null) {
                    PerfRecord record = (PerfRecord) OooO0OO;
                    if (record != null && perfStore.cache != null) {
                        // Records are grouped in two levels: first by production and client
                        // interface id joined with "#", then by the per-record key.
                        String key = record.production + "#" + record.clientInterfaceId;
                        String recordKey = MediaUtils.toKey(record);
                        Map<String, PerfRecord> localCache = (Map) perfStore.cache.get(key);
                        if (localCache == null) {
                            localCache = new HashMap<>();
                        }

                        PerfRecord cachedRecord = (PerfRecord) localCache.get(recordKey);
                        // Merges with an earlier record of the same key by summing into the new
                        // record. For example, cached counts 3 and latencies 120 plus new counts 2
                        // and latencies 80 store counts 5 and latencies 200. The new record object
                        // then replaces the cached one.
                        if (cachedRecord != null) {
                            record.perfCounts += cachedRecord.perfCounts;
                            record.perfLatencies += cachedRecord.perfLatencies;
                        }

                        localCache.put(recordKey, record);
                        // Put back in every case so that a newly created inner map is attached to
                        // the cache.
                        perfStore.cache.put(key, localCache);
                    }

                    // Below ten pending perf entries, the runnable reschedules another report
                    // after the configured interval. At ten or more, it writes the data now and
                    // cancels the job with that id.
                    if (manager.getPerfCount() < 10) {
                        ReportRunnable reportRunnable = new ReportRunnable(manager, 1);
                        int interval = ReportManager.reportInterval;
                        PushJobManager.getInstance(manager.context).scheduleDelayed(reportRunnable, interval);
                    } else {
                        manager.writePerfData();
                        PushJobManager.getInstance(manager.context).cancelTask("100889");
                    }
                }
                return;
            case 11:
                try {
                    // The action is optional. With a null argument, only the log line below runs.
                    if (OooO0OO != null) {
                        ((Action) OooO0OO).execute();
                    }
                    PushLogger.logInfo("begin read and send perf / event");
                    // The timestamp key depends on the argument's type. Any other type records no
                    // timestamp.
                    if (this.OooO0OO instanceof EventStore) {
                        app.stats.ReportManager.getInstance((Context) this.OooO0Oo).saveLong("event_last_upload_time", System.currentTimeMillis());
                    } else if (this.OooO0OO instanceof PerfUploadTask) {
                        app.stats.ReportManager.getInstance((Context) this.OooO0Oo).saveLong("perf_last_upload_time", System.currentTimeMillis());
                    }
                } catch (final Exception e) {
                    PushLogger.logThrowable(e);
                }
                return;
            case 12:
                PushMessageHandler.b((Context) this.OooO0OO, (Intent) this.OooO0Oo);
                return;
            default:
                RequestTask task = (RequestTask) OooO0OO;
                task.verifier.check();
                // Takes the request's lock before the engine's monitor. Other code taking both
                // locks must use the same order to avoid deadlock.
                synchronized (task.lock) {
                    synchronized (((EngineTask) OooO0Oo)) {
                        CallbackList callbacks = ((EngineTask) OooO0Oo).callbacks;
                        ResultCallback callback = (ResultCallback) OooO0OO;
                        // Builds an entry with the default executor only to test membership, which
                        // depends on CallbackEntry's equals. Failure is delivered only if the
                        // callback is still registered.
                        CallbackEntry entry = new CallbackEntry(callback, ExecutorHolder.DEFAULT);
                        if (callbacks.entries.contains(entry)) {
                            try {
                                ((RequestTask) callback).deliverFailure(((EngineTask) OooO0Oo).failure, 5);
                            } catch (Throwable e) {
                                // Any throwable from delivery is wrapped in CallbackException, so
                                // finishCallback is skipped for that run.
                                throw new CallbackException(e);
                            }
                        }
                        ((EngineTask) OooO0Oo).finishCallback();
                    }
                }
                return;
        }
    }

    @Override
    public String toString() {
        String text;
        switch (OooO0O0) {
            case 0:
                // Builds the description from this class's simple name, followed by the callback
                // linked in as the next value holder after the helper's current tail.
                AuthCodeCallback helper = new AuthCodeCallback(o00O0O_2.class.getSimpleName());
                PushParamBuilder valueHolder = new PushParamBuilder(9);
                ((PushParamBuilder) helper.tail).next = valueHolder;
                helper.tail = valueHolder;
                valueHolder.value = (FutureCallback) OooO0Oo;
                text = helper.toString();
                break;
            default:
                text = super.toString();
        }
        return text;
    }
}
