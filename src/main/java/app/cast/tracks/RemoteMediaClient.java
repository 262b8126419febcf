/*
 * Wraps a cast media session so main-thread callers can read its latest media status, send
 * playback and queue commands, and hear about changes. Receiver messages arrive in
 * onMessageReceived as JSON. It updates the session's status or queue data, completes the
 * session's request trackers and fans events out to mediaListeners. Commands are sent only while a
 * channel is set; without one, a result already cancelled with status 17 is built instead.
 * setChannel drops the old channel by cancelling pending requests, resetting state and
 * unregistering from the old client. attachChannel registers this object under the session's
 * namespace and then sends one more request. Progress listeners share one DelayedUpdater that
 * reposts its task on the main handler, and updateProgress sends them position and duration.
 */
package app.cast.tracks;

import dynamicconfig.AuthCodeCallback;

import app.identifier.MainHandler;

import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.cast.AdBreakStatus;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.valueset.ExecuteRequest;

import app.cast.CastMarker;
import app.cast.CastClient;
import app.cast.MediaChannel;
import app.cast.QueueItemParser;
import app.cast.SeekRequest;

import app.cast2.CastUtils;
import app.cast2.RequestTracker;
import app.cast2.TagLogger;

import results.ResultHandler;

import api.client.Preconditions;

import app.bus.dispatch.CallbackAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"NullableProblems", "DiscouragedApi"})
public final class RemoteMediaClient implements CastMarker {
    public static final TagLogger LOG = new TagLogger("RemoteMediaClient");

    // setChannel replaces it and hasChannel tests it. While it is null, play, pause, seek and the
    // queue moves send nothing.
    public MediaChannel channel;
    public ResultHandler resultHandler;
    /** Completed with the session state when a route transfer asks for it. */
    public app.tasks.ResultHandler sessionStateSource;
    public final CopyOnWriteArrayList callbacks = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList mediaListeners = new CopyOnWriteArrayList();
    // Maps each ProgressListener to the DelayedUpdater that serves it. Adding a listener a second
    // time is ignored, and removal can find its updater directly.
    public final ConcurrentHashMap progressListeners = new ConcurrentHashMap();
    // Maps an interval key to a shared DelayedUpdater. addProgressListener always uses the key
    // 1000L, so every listener it adds ends up in the same entry.
    public final ConcurrentHashMap progressIntervals = new ConcurrentHashMap();
    // Held by the status getters while they read the session's status or position.
    public final Object lock = new Object();
    // Runs the progress update tasks. setChannel removes every callback and message on it when an
    // old channel is dropped.
    public final MainHandler mainHandler = new MainHandler(Looper.getMainLooper());
    // Its target follows the channel: setChannel nulls it when the old channel is dropped and
    // points it at the new one.
    public final AuthCodeCallback messageListener = new AuthCodeCallback(this);
    public final app.cast2.MediaChannel session;
    // Built from this client in the constructor. setChannel resets it whenever a non-null channel
    // is replaced.
    public final MediaQueue progressUpdater;

    static {
        // 触发媒体控制通道类的静态初始化
        String namespace = app.cast2.MediaChannel.NAMESPACE;
    }

    public RemoteMediaClient(app.cast2.MediaChannel session) {
        this.session = session;
        // The session reaches back to this client through this adapter. onMessageReceived casts
        // the adapter's target to RemoteMediaClient to reach mediaListeners, so the adapter has to
        // wrap this object.
        session.mediaManagerHolder = new CallbackAdapter(this, 7);
        session.listener = messageListener;
        progressUpdater = new MediaQueue(this);
    }

    // Builds a pending result that already holds status 17 with flag 0. sendRequest returns it
    // when no channel is set, so the caller gets a finished result instead of a sent request.
    public static CancelledPendingResult createCancelledResult() {
        CancelledPendingResult result = new CancelledPendingResult();
        result.setResult(new MediaChannelResult(new Status(17, null), 0));
        return result;
    }

    // Runs a request and turns any failure into a finished result with status 2100 and flag 1. The
    // exception is IllegalArgumentException, which is rethrown so argument mistakes reach the
    // caller.
    public static final void executeSafely(PendingRequest execute) {
        try {
            execute.execute();
        } catch (IllegalArgumentException exception) {
            throw exception;
        } catch (Throwable exception) {
            execute.setResult(new MediaChannelResult(new Status(2100, null), 1));
        }
    }

    // True when the status shows paused, idle, playing or buffering, or a nonzero queue value.
    // Each of these checks is false while no status has arrived, so the result is false then.
    public final boolean isMediaActive() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        return isPaused() || isIdle() || isPlaying() || isBuffering() || hasQueueItems();
    }

    public final void addProgressListener(ProgressListener listener) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        // Null and already registered listeners are ignored, so each listener is held by one
        // updater at most.
        if (listener == null) {
            return;
        }
        if (progressListeners.containsKey(listener)) {
            return;
        }
        // Every listener is filed under the key 1000L, so a second listener joins the existing
        // DelayedUpdater rather than getting its own.
        Long streamDuration = 1000L;
        DelayedUpdater value = (DelayedUpdater) progressIntervals.get(streamDuration);
        if (value == null) {
            value = new DelayedUpdater(this);
            progressIntervals.put(streamDuration, value);
        }
        value.pendingIds.add(listener);
        progressListeners.put(listener, value);
        // Removing the posted task before posting it again restarts the countdown. A new listener
        // added while media is active therefore delays the next update by a full delayMillis
        // instead of stacking a second task. While media is inactive nothing is posted.
        if (isMediaActive()) {
            DelayedUpdater entry = value;
            entry.owner.mainHandler.removeCallbacks(entry.updateTask);
            entry.posted = true;
            entry.owner.mainHandler.postDelayed(entry.updateTask, entry.delayMillis);
        }
    }

    /**
     * 获取当前广告片段的大致播放位置
     *
     * @return 位置，没有广告时为 0
     */
    public final long getAdBreakClipPosition() {
        synchronized (lock) {
            Preconditions.checkMainThread("Must be called from the main thread.");
            app.cast2.MediaChannel self = session;
            long position = 0L;
            // A lastStatusUpdateTime of 0 means no status has been timed yet, so the position
            // stays 0.
            if (self.lastStatusUpdateTime != 0L) {
                MediaStatus mediaStatus = self.mediaStatus;
                if (mediaStatus != null) {
                    AdBreakStatus adBreakStatus = mediaStatus.OooOo00;
                    if (adBreakStatus != null) {
                        double rate = mediaStatus.OooO0o0;
                        // A rate of 0 is treated as 1.0, and the rate counts only while the state
                        // is 2, the value isPlaying tests. For example, rate 0 in state 2 passes
                        // 1.0, while any rate in state 4 passes 0.0.
                        double effectiveRate = rate == 0.0 ? 1.0 : rate;
                        double playingRate = mediaStatus.OooO0o != 2 ? 0.0 : effectiveRate;
                        position = self.estimateCurrentPosition(adBreakStatus.OooO0OO, playingRate, 0L);
                    }
                }
            }
            return position;
        }
    }

    public final long getSessionPosition() {
        synchronized (lock) {
            Preconditions.checkMainThread("Must be called from the main thread.");
            // Delegates to the session's own estimate while holding lock, the same guard the other
            // getters use.
            return session.getApproximateStreamPosition();
        }
    }

    public final MediaQueueItem getQueueCurrentItem() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        MediaStatus mediaStatus = getMediaStatus();
        if (mediaStatus == null) {
            return null;
        }
        // OooOOO0 is the value hasQueueItems tests for nonzero. The status uses it to look up the
        // matching MediaQueueItem, which can come back null.
        return mediaStatus.OooO0OO(mediaStatus.OooOOO0);
    }

    public final MediaStatus getMediaStatus() {
        synchronized (lock) {
            Preconditions.checkMainThread("Must be called from the main thread.");
            return session.mediaStatus;
        }
    }

    public final MediaInfo getMediaInfo() {
        synchronized (lock) {
            Preconditions.checkMainThread("Must be called from the main thread.");
            MediaStatus mediaStatus = session.mediaStatus;
            return mediaStatus != null ? mediaStatus.OooO0O0 : null;
        }
    }

    public final int getPlayerState() {
        synchronized (lock) {
            Preconditions.checkMainThread("Must be called from the main thread.");
            MediaStatus mediaStatus = getMediaStatus();
            // Falls back to 1 when no status has arrived. togglePlayback then sees a state other
            // than 2 or 4 and sends request 4.
            return mediaStatus != null ? mediaStatus.OooO0o : 1;
        }
    }

    public final long getStreamDuration() {
        synchronized (lock) {
            Preconditions.checkMainThread("Must be called from the main thread.");
            MediaStatus mediaStatus = session.mediaStatus;
            MediaInfo mediaInfo = mediaStatus == null ? null : mediaStatus.OooO0O0;
            // Falls back to 0 when either the status or its MediaInfo is missing.
            return mediaInfo != null ? mediaInfo.OooO0o : 0L;
        }
    }

    /**
     * 检查当前媒体是否处于暂停状态。
     *
     * @return 是否为 true false
     */
    public final boolean isPaused() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        MediaStatus mediaStatus = getMediaStatus();
        return mediaStatus != null && mediaStatus.OooO0o == 4;
    }

    /**
     * 检查当前是否正在播放（或最后播放）直播流
     *
     * @return 是否为 true false
     */
    public final boolean isLiveStream() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        MediaInfo mediaInfo = getMediaInfo();
        return mediaInfo != null && mediaInfo.OooO0OO == 2;
    }

    /**
     * 检查队列中是否有项目。
     *
     * @return 是否为 true false
     */
    public final boolean hasQueueItems() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        MediaStatus mediaStatus = getMediaStatus();
        return mediaStatus != null && mediaStatus.OooOOO0 != 0;
    }

    public final boolean isPlaying() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        MediaStatus mediaStatus = getMediaStatus();
        return mediaStatus != null && mediaStatus.OooO0o == 2;
    }

    /**
     * 检查当前是否有处于播放状态（尚未消耗足够的媒体以播放或正在加载更多）的媒体
     *
     * @return 是否为 true false
     */
    public final boolean isBuffering() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        MediaStatus mediaStatus = getMediaStatus();
        if (mediaStatus == null) {
            return false;
        }
        // State 3 always counts as buffering. For a live stream, OooO0oO equal to 2 also counts in
        // any state, so isPlaying and isBuffering can both be true at once.
        if (mediaStatus.OooO0o == 3) {
            return true;
        }
        if (isLiveStream()) {
            int reason;
            synchronized (lock) {
                Preconditions.checkMainThread("Must be called from the main thread.");
                MediaStatus currentStatus = getMediaStatus();
                // The status is read again under lock. If it has gone since the first read, reason
                // falls back to 0 and the result is false.
                reason = currentStatus != null ? currentStatus.OooO0oO : 0;
            }
            return reason == 2;
        }
        return false;
    }

    public final boolean isAutoplayEnabled() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        MediaStatus mediaStatus = getMediaStatus();
        return mediaStatus != null && mediaStatus.OooOOoo;
    }

    // A JSONException from any step is logged and the rest of the message is skipped. Steps
    // already done, such as a tracker completion or a sequence update, stay done.
    public final void onMessageReceived(String message) {
        app.cast2.MediaChannel self = this.session;
        // 缓存session中的变量
        RequestTracker liveSeekRequestFetcher = self.stopTracker;
        RequestTracker pauseFetcher = self.volumeTracker;
        RequestTracker mediaStatusFetcher = self.statusRequestTracker;
        List requests = self.trackers;
        TagLogger logger = self.logger;
        logger.logDebug("message received: %s", message);
        try {
            // 解析message数据
            JSONObject jsonObject = new JSONObject(message);
            // type is required, so a message without it throws JSONException and is ignored.
            // requestId falls back to -1 when absent.
            String optString = jsonObject.getString("type");
            long optLong = jsonObject.optLong("requestId", -1L);
            // 解析出来的type long类型的requestId
            int messageType;
            // The hash only narrows the choice and equals confirms it. An unknown type, or a
            // different string with the same hash, gets -1 and is dropped at the default branch
            // without logging.
            switch (optString.hashCode()) {
                // 匹配哈希码
                case -1830647528:
                    messageType = optString.equals("LOAD_CANCELLED") ? 3 : -1;
                    break;
                case -1790231854:
                    messageType = optString.equals("QUEUE_ITEMS") ? 8 : -1;
                    break;
                case -1125000185:
                    messageType = optString.equals("INVALID_REQUEST") ? 4 : -1;
                    break;
                case -262628938:
                    messageType = optString.equals("LOAD_FAILED") ? 2 : -1;
                    break;
                case 66247144:
                    messageType = optString.equals("ERROR") ? 5 : -1;
                    break;
                case 154411710:
                    messageType = optString.equals("QUEUE_CHANGE") ? 7 : -1;
                    break;
                case 431600379:
                    messageType = optString.equals("INVALID_PLAYER_STATE") ? 1 : -1;
                    break;
                case 823510221:
                    messageType = optString.equals("MEDIA_STATUS") ? 0 : -1;
                    break;
                case 2107149050:
                    messageType = optString.equals("QUEUE_ITEM_IDS") ? 6 : -1;
                    break;
                default:
                    messageType = -1;
                    break;
            }
            // 执行相应case的操作
            switch (messageType) {
                case 0: {
                    // case0对应的是MEDIA_STATUS
                    JSONArray jSONArray = jsonObject.getJSONArray("status");
                    // Only the first entry of status is used. An empty array clears the stored
                    // status instead.
                    if (jSONArray.length() > 0) {
                        JSONObject jSONObject = jSONArray.getJSONObject(0);
                        // True when this requestId is the one statusRequestTracker is waiting on.
                        // Such a reply replaces the stored status outright rather than being
                        // merged.
                        boolean isCurrentRequest = mediaStatusFetcher.isCurrentRequest(optLong);
                        // 有未匹配的待处理请求时传 1
                        int matchFlags = 1;
                        boolean pausePending;
                        synchronized (RequestTracker.lock) {
                            pausePending = pauseFetcher.currentRequestId != -1L;
                        }
                        // matchFlags drops to 0 only when volumeTracker and stopTracker each have
                        // no pending id or are waiting on this requestId. For example, stopTracker
                        // pending on id 5 with a message for id 7 keeps it at 1.
                        if (!pausePending || pauseFetcher.isCurrentRequest(optLong)) {
                            boolean seekPending;
                            synchronized (RequestTracker.lock) {
                                seekPending = liveSeekRequestFetcher.currentRequestId != -1L;
                            }
                            if (!seekPending || liveSeekRequestFetcher.isCurrentRequest(optLong)) {
                                matchFlags = 0;
                            }
                        }
                        int changeFlags;
                        MediaStatus currentStatus = self.mediaStatus;
                        // An unrequested update is merged into the existing status, which returns
                        // a bitmask of what changed. A reply to the status request, or a first
                        // status, replaces the stored one and sets 127. That is bits 1 through 64
                        // together, so every notification below fires, while bit 128 is left out.
                        if (!isCurrentRequest && currentStatus != null) {
                            changeFlags = currentStatus.OooO0Oo(matchFlags, jSONObject);
                        } else {
                            self.mediaStatus = new MediaStatus(jSONObject);
                            self.lastStatusUpdateTime = SystemClock.elapsedRealtime();
                            changeFlags = 127;
                        }
                        // Each bit is tested on its own, so one message can fire several
                        // notifications. Bits 1, 2 and 64 each call notifyStatusUpdated, so it can
                        // run more than once per message.
                        if ((changeFlags & 1) != 0) {
                            self.lastStatusUpdateTime = SystemClock.elapsedRealtime();
                            self.sequenceNumber = -1;
                            self.notifyStatusUpdated();
                        }
                        if ((changeFlags & 2) != 0) {
                            self.lastStatusUpdateTime = SystemClock.elapsedRealtime();
                            self.notifyStatusUpdated();
                        }
                        // Bit 128 only refreshes lastStatusUpdateTime, which
                        // getAdBreakClipPosition checks before estimating, and notifies nobody.
                        if ((changeFlags & 128) != 0) {
                            self.lastStatusUpdateTime = SystemClock.elapsedRealtime();
                        }
                        if ((changeFlags & 4) != 0) {
                            self.notifyMetadataUpdated();
                        }
                        if ((changeFlags & 8) != 0) {
                            self.notifyQueueStatusUpdated();
                        }
                        if ((changeFlags & 16) != 0) {
                            self.notifyPreloadStatusUpdated();
                        }
                        if ((changeFlags & 32) != 0) {
                            self.lastStatusUpdateTime = SystemClock.elapsedRealtime();
                            CallbackAdapter mediaManager = self.mediaManagerHolder;
                            // When no adapter is set, bit 32 only refreshes the timestamp and
                            // dispatches nothing.
                            if (mediaManager != null) {
                                mediaManager.dispatchAdBreakEvents();
                            }
                        }
                        if ((changeFlags & 64) != 0) {
                            self.lastStatusUpdateTime = SystemClock.elapsedRealtime();
                            self.notifyStatusUpdated();
                        }
                    } else {
                        // An empty status array means no media. The stored status is dropped and
                        // all four notifications fire, so the getters return their no-status
                        // defaults.
                        self.mediaStatus = null;
                        self.notifyStatusUpdated();
                        self.notifyMetadataUpdated();
                        self.notifyQueueStatusUpdated();
                        self.notifyPreloadStatusUpdated();
                    }
                    // Every tracker in trackers is offered this requestId with code 0, on both the
                    // replace and the clear path, not only statusRequestTracker.
                    Iterator it = requests.iterator();
                    while (it.hasNext()) {
                        ((RequestTracker) it.next()).onRequestCompleted(optLong, 0, null);
                    }
                    return;
                }
                case 1: {
                    // INVALID_PLAYER_STATE fails every tracker with 2100 and passes what
                    // parseCustomData returns for the message. ERROR does the same further down.
                    Log.w(logger.tag, logger.formatMessage("received unexpected error: Invalid Player State."));
                    Iterator it2 = requests.iterator();
                    while (it2.hasNext()) {
                        ((RequestTracker) it2.next()).onRequestCompleted(optLong, 2100, app.cast2.MediaChannel.parseCustomData(jsonObject));
                    }
                    return;
                }
                case 2:
                    // LOAD_FAILED and LOAD_CANCELLED complete only statusRequestTracker, with 2100
                    // and 2101 respectively.
                    mediaStatusFetcher.onRequestCompleted(optLong, 2100, app.cast2.MediaChannel.parseCustomData(jsonObject));
                    return;
                case 3:
                    mediaStatusFetcher.onRequestCompleted(optLong, 2101, app.cast2.MediaChannel.parseCustomData(jsonObject));
                    return;
                case 4: {
                    // INVALID_REQUEST fails every tracker with 2001 rather than 2100.
                    Log.w(logger.tag, logger.formatMessage("received unexpected error: Invalid Request."));
                    Iterator it3 = requests.iterator();
                    while (it3.hasNext()) {
                        ((RequestTracker) it3.next()).onRequestCompleted(optLong, 2001, app.cast2.MediaChannel.parseCustomData(jsonObject));
                    }
                    return;
                }
                case 5: {
                    Iterator it4 = requests.iterator();
                    while (it4.hasNext()) {
                        ((RequestTracker) it4.next()).onRequestCompleted(optLong, 2100, app.cast2.MediaChannel.parseCustomData(jsonObject));
                    }
                    // With no adapter the trackers are still failed, but no MediaError is built or
                    // sent.
                    if (self.mediaManagerHolder == null) {
                        return;
                    }
                    MediaError parse = MediaError.OooO0O0(jsonObject);
                    Iterator it5 = ((RemoteMediaClient) self.mediaManagerHolder.target).mediaListeners.iterator();
                    while (it5.hasNext()) {
                        ((MediaEventListener) it5.next()).onMediaError(parse);
                    }
                    return;
                }
                case 6: {
                    // Each queue reply completes its own tracker: muteTracker here,
                    // repeatModeTracker for QUEUE_CHANGE and queueRemoveTracker for QUEUE_ITEMS.
                    // The sequence number is then updated with the message type.
                    self.muteTracker.onRequestCompleted(optLong, 0, null);
                    self.updateSequenceNumber(jsonObject, "QUEUE_ITEM_IDS");
                    if (self.mediaManagerHolder == null) {
                        return;
                    }
                    int[] parseIntArray = app.cast2.MediaChannel.parseIntArray(jsonObject.getJSONArray("itemIds"));
                    // A null id array ends handling without any callback, after the tracker and
                    // sequence number were already updated.
                    if (parseIntArray == null) {
                        return;
                    }
                    Iterator it6 = ((RemoteMediaClient) self.mediaManagerHolder.target).mediaListeners.iterator();
                    while (it6.hasNext()) {
                        ((MediaEventListener) it6.next()).zza(parseIntArray);
                    }
                    return;
                }
                case 7: {
                    self.repeatModeTracker.onRequestCompleted(optLong, 0, null);
                    self.updateSequenceNumber(jsonObject, "QUEUE_CHANGE");
                    if (self.mediaManagerHolder == null) {
                        return;
                    }
                    String string = jsonObject.getString("changeType");
                    int[] parseIntArray2 = app.cast2.MediaChannel.parseIntArray(jsonObject.getJSONArray("itemIds"));
                    // insertBefore falls back to 0 when absent. INSERT passes this value, and
                    // UPDATE reads it again on its own.
                    int optInt = jsonObject.optInt("insertBefore", 0);
                    if (parseIntArray2 == null) {
                        return;
                    }
                    int changeType;
                    // Same hash-then-equals match as for type. An unknown changeType returns with
                    // no listener called.
                    switch (string.hashCode()) {
                        case -2130463047:
                            changeType = string.equals("INSERT") ? 0 : -1;
                            break;
                        case -1881281404:
                            changeType = string.equals("REMOVE") ? 2 : -1;
                            break;
                        case -1785516855:
                            changeType = string.equals("UPDATE") ? 3 : -1;
                            break;
                        case 1122976047:
                            changeType = string.equals("ITEMS_CHANGE") ? 1 : -1;
                            break;
                        default:
                            changeType = -1;
                            break;
                    }
                    switch (changeType) {
                        case 0: {
                            Iterator it7 = ((RemoteMediaClient) self.mediaManagerHolder.target).mediaListeners.iterator();
                            while (it7.hasNext()) {
                                ((MediaEventListener) it7.next()).zzb(parseIntArray2, optInt);
                            }
                            return;
                        }
                        case 1: {
                            Iterator it8 = ((RemoteMediaClient) self.mediaManagerHolder.target).mediaListeners.iterator();
                            while (it8.hasNext()) {
                                ((MediaEventListener) it8.next()).zzf(parseIntArray2);
                            }
                            return;
                        }
                        case 2: {
                            Iterator it9 = ((RemoteMediaClient) self.mediaManagerHolder.target).mediaListeners.iterator();
                            while (it9.hasNext()) {
                                ((MediaEventListener) it9.next()).zzd(parseIntArray2);
                            }
                            return;
                        }
                        case 3: {
                            // UPDATE parses itemIds again instead of reusing parseIntArray2.
                            int[] parseIntArray3 = app.cast2.MediaChannel.parseIntArray(jsonObject.getJSONArray("itemIds"));
                            Preconditions.checkNotNull(parseIntArray3, "A list of item IDs is expected in a QUEUE UPDATE message.");
                            JSONArray optJSONArray2 = jsonObject.optJSONArray("reorderItemIds");
                            // With reorderItemIds present, listeners get both id lists and
                            // insertBefore in one call. Without it they get only the ids, through
                            // the same method QUEUE_ITEM_IDS calls.
                            if (optJSONArray2 != null) {
                                ArrayList list = CastUtils.toList(parseIntArray3);
                                int optInt2 = jsonObject.optInt("insertBefore", 0);
                                int[] parseIntArray4 = app.cast2.MediaChannel.parseIntArray(optJSONArray2);
                                Preconditions.checkNotNull(parseIntArray4);
                                ArrayList list2 = CastUtils.toList(parseIntArray4);
                                Iterator it11 = ((RemoteMediaClient) self.mediaManagerHolder.target).mediaListeners.iterator();
                                while (it11.hasNext()) {
                                    ((MediaEventListener) it11.next()).zze(list, list2, optInt2);
                                }
                                return;
                            }
                            Iterator it10 = ((RemoteMediaClient) self.mediaManagerHolder.target).mediaListeners.iterator();
                            while (it10.hasNext()) {
                                ((MediaEventListener) it10.next()).zza(parseIntArray3);
                            }
                            return;
                        }
                        default:
                            return;
                    }
                }
                case 8: {
                    self.queueRemoveTracker.onRequestCompleted(optLong, 0, null);
                    self.updateSequenceNumber(jsonObject, "QUEUE_ITEMS");
                    if (self.mediaManagerHolder == null) {
                        return;
                    }
                    JSONArray jSONArray2 = jsonObject.getJSONArray("items");
                    // Items are parsed in array order into an array of the same length, so index i
                    // matches entry i of the message's items.
                    MediaQueueItem[] mediaQueueItemArr = new MediaQueueItem[jSONArray2.length()];
                    for (int i = 0; i < jSONArray2.length(); i++) {
                        mediaQueueItemArr[i] = new QueueItemParser(jSONArray2.getJSONObject(i)).parse();
                    }
                    Iterator it12 = ((RemoteMediaClient) self.mediaManagerHolder.target).mediaListeners.iterator();
                    while (it12.hasNext()) {
                        ((MediaEventListener) it12.next()).zzc(mediaQueueItemArr);
                    }
                    return;
                }
                default:
                    return;
            }
        } catch (JSONException e) {
            // The log line carries both the parser's error text and the raw message.
            Log.w(logger.tag, logger.formatMessage("Message is malformed (%s); ignoring: %s", e.getMessage(), message));
        }
    }

    /**
     * 播放媒体应用
     */
    public final void play() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasChannel()) {
            createCancelledResult();
            return;
        }
        // ErrorMapper's second argument picks the command. It is 0 here, 1 for pause, 5 and 6 for
        // queueNext and queuePrev, and 2 or 4 in togglePlayback.
        executeSafely(new ErrorMapper(this, 0));
    }

    /**
     * 暂停媒体应用
     */
    public final void pause() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasChannel()) {
            createCancelledResult();
            return;
        }
        executeSafely(new ErrorMapper(this, 1));
    }

    /** Jumps to the next queue item; without a channel nothing is sent. */
    public final void queueNext() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasChannel()) {
            createCancelledResult();
            return;
        }
        executeSafely(new ErrorMapper(this, 5));
    }

    /** Jumps to the previous queue item; without a channel nothing is sent. */
    public final void queuePrev() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasChannel()) {
            createCancelledResult();
            return;
        }
        executeSafely(new ErrorMapper(this, 6));
    }

    // Reverses addProgressListener. An updater is torn down only when its last listener leaves; it
    // is then dropped from progressIntervals and its posted task cancelled. A listener that was
    // never added is ignored.
    public final void removeProgressListener(ProgressListener listener) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        DelayedUpdater progressEntry = (DelayedUpdater) progressListeners.remove(listener);
        if (progressEntry != null) {
            progressEntry.pendingIds.remove(listener);
            if (!progressEntry.pendingIds.isEmpty()) {
                return;
            }
            progressIntervals.remove(progressEntry.delayMillis);
            progressEntry.owner.mainHandler.removeCallbacks(progressEntry.updateTask);
            progressEntry.posted = false;
        }
    }

    // Unlike play and pause, this returns its result. That is the SeekTask itself when a channel
    // is set, or a result already cancelled with status 17.
    public final BasePendingResult sendRequest(SeekRequest request) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasChannel()) {
            return createCancelledResult();
        }
        SeekTask seekTask = new SeekTask(this, request, 3);
        executeSafely(seekTask);
        return seekTask;
    }

    public final BasePendingResult seek(long j) {
        // Wraps the position in a SeekRequest with its flag false and goes through sendRequest, so
        // the same channel check applies.
        return sendRequest(new SeekRequest(j, false));
    }

    public final void togglePlayback() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        // States 4 (buffering) and 2 (playing) pause with request 2; any other state plays with
        // request 4. Without a channel neither is sent.
        int playerState = getPlayerState();
        if (playerState != 4 && playerState != 2) {
            Preconditions.checkMainThread("Must be called from the main thread.");
            if (!hasChannel()) {
                createCancelledResult();
            } else {
                executeSafely(new ErrorMapper(this, 4));
            }
            return;
        }
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasChannel()) {
            createCancelledResult();
        } else {
            executeSafely(new ErrorMapper(this, 2));
        }
    }

    /**
     * 获取媒体的播放状态
     *
     * @return playState
     */
    public final int getPlaybackState() {
        // Paused is checked before playing, buffering and queue state, and a live stream that is
        // both playing and buffering yields 3. The results are 6 for paused, 3 for playing, 2 for
        // buffering, and 6 for a queue whose current item has media. Anything else, including no
        // media info, gives 0.
        if (getMediaInfo() != null && isMediaActive()) {
            if (isPaused()) {
                return 6;
            }
            if (isPlaying()) {
                return 3;
            }
            if (isBuffering()) {
                return 2;
            }
            // Reached for idle or queue-only states. A queue counts only when its current item
            // carries media.
            if (hasQueueItems()) {
                MediaQueueItem currentItem = getQueueCurrentItem();
                if (currentItem != null && currentItem.OooO0O0 != null) {
                    return 6;
                }
            }
        }
        return 0;
    }

    public final void setChannel(MediaChannel newChannel) {
        // Passing the current channel again, null included, changes nothing.
        if (channel == newChannel) {
            return;
        }
        /*
         * 需要取消当前和排队的远程媒体请求。
         */
        if (channel != null) {
            app.cast2.MediaChannel self = session;
            synchronized (self.trackers) {
                // Every tracker is cancelled with code 2002 under the trackers list's own lock,
                // before the session status and progress updater are reset.
                for (RequestTracker requestTracker : (List<RequestTracker>) self.trackers) {
                    requestTracker.cancelRequest(2002);
                }
            }
            self.resetMediaState();
            progressUpdater.reset();
            Preconditions.checkMainThread("Must be called from the main thread.");
            String namespace = session.namespace;
            // The old channel must be a CastClient; any other MediaChannel fails this cast.
            CastClient castClient = (CastClient) channel;
            // An empty namespace throws after the trackers, status and progress updater were
            // already reset, and channel then keeps its old value.
            if (TextUtils.isEmpty(namespace)) {
                throw new IllegalArgumentException(
                        "Channel namespace cannot be null or empty");
            }
            CastMarker removed;
            // The entry attachChannel put under this namespace is removed under the map's lock. It
            // is then handed to the queued request together with the namespace.
            synchronized (castClient.messageReceivedCallbacks) {
                removed = (CastMarker) castClient.messageReceivedCallbacks.remove(namespace);
            }
            ExecuteRequest execute = ExecuteRequest.createDefault();
            execute.name = new AuthCodeCallback(castClient, removed, namespace);
            execute.code = 8414;
            castClient.queueRequest(1, execute.withFeatures());
            // The listener stops forwarding to the old channel. Every pending main-handler task,
            // including progress updates, is dropped.
            messageListener.target = null;
            mainHandler.removeCallbacksAndMessages(null);
        }
        channel = newChannel;
        // A null argument leaves messageListener.target null, so nothing is forwarded until a
        // channel is set again.
        if (newChannel != null) {
            messageListener.target = newChannel;
        }
    }

    public final void attachChannel() {
        MediaChannel channel = this.channel;
        // Does nothing until setChannel has supplied a channel.
        if (channel == null) {
            return;
        }
        Preconditions.checkMainThread("Must be called from the main thread.");
        String namespace = session.namespace;
        CastClient castClient = (CastClient) channel;
        CastUtils.validateNamespace(namespace);
        synchronized (castClient.messageReceivedCallbacks) {
            // Registers this client under the session's namespace, which setChannel later removes
            // when the channel is replaced.
            castClient.messageReceivedCallbacks.put(namespace, this);
        }
        ExecuteRequest execute = ExecuteRequest.createDefault();
        execute.name = new com.xiaomi.push.service.o0000O00_2(5, castClient, namespace, this);
        execute.code = 8413;
        castClient.queueRequest(1, execute.withFeatures());
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (!hasChannel()) {
            createCancelledResult();
        } else {
            executeSafely(new ErrorInfo(this, 1));
        }
    }

    /**
     * 是否支持上一项
     *
     * @return true/false
     */
    public final boolean hasPreviousItem() {
        // Inactive media, including the no-status case, returns false before checkNotNull runs, so
        // the status is present there.
        if (!isMediaActive()) {
            return false;
        }
        MediaStatus mediaStatus = getMediaStatus();
        Preconditions.checkNotNull(mediaStatus);
        // Bit 128 of OooO (the receiver's QUEUE_PREVIOUS command) is enough on its own. Any
        // nonzero OooOOo0 also gives true.
        if ((mediaStatus.OooO & 128L) != 0L) {
            return true;
        }
        // When OooOOo0 is 0, the index found for OooO0Oo in OooOoO0 must exist and be above 0.
        if (mediaStatus.OooOOo0 == 0) {
            int i = mediaStatus.OooO0Oo;
            Integer num = (Integer) mediaStatus.OooOoO0.get(i);
            // For example, with OooOOo0 at 0, an index of 0 gives false and an index of 1 gives
            // true.
            if (num == null || num <= 0) {
                return false;
            }
        }
        return true;
    }

    public final boolean isIdle() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        MediaStatus mediaStatus = getMediaStatus();
        return mediaStatus != null && mediaStatus.OooO0o == 5;
    }

    /**
     * 是否支持下一项
     *
     * @return true/false
     */
    public final boolean hasNextItem() {
        // Inactive media returns false first, as in hasPreviousItem, so the status is present at
        // checkNotNull.
        if (!isMediaActive()) {
            return false;
        }
        MediaStatus mediaStatus = getMediaStatus();
        Preconditions.checkNotNull(mediaStatus);
        // Bit 64 of OooO (QUEUE_NEXT) is enough. When OooOOo0 is 0, the index found must exist and
        // be below the last position of OooOOo. For example, a size of 3 allows index 0 or 1.
        if ((mediaStatus.OooO & 64L) != 0L) {
            return true;
        }
        if (mediaStatus.OooOOo0 == 0) {
            int i = mediaStatus.OooO0Oo;
            Integer num = (Integer) mediaStatus.OooOoO0.get(i);
            // A missing index also gives false, matching hasPreviousItem.
            if (num == null || num >= mediaStatus.OooOOo.size() - 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检查流是否可查找。
     *
     * @return 非直播流或直播流可搜索时为<code>true</code>，否则为<code>false</code>。
     */
    public final boolean isSeekable() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        // Non-live media is reported seekable even with no status. A live stream needs a status,
        // bit 2 of OooO and a non-null OooOo0O.
        if (!isLiveStream()) {
            return true;
        }
        MediaStatus mediaStatus = getMediaStatus();
        if (mediaStatus == null) {
            return false;
        }
        return (mediaStatus.OooO & 2L) != 0L && mediaStatus.OooOo0O != null;
    }

    public final void updateProgress(Set set) {
        // Works on a copy, so listeners that add or remove themselves during a callback do not
        // disturb the loop.
        HashSet hashSet = new HashSet(set);
        // With no playing, buffering, paused or idle state, a queue reports 0 with its current
        // item's MediaInfo OooO0o, the field getStreamDuration reads. A queue item without media
        // sends nothing, and no queue at all reports 0 and 0.
        if (!isPlaying() && !isBuffering() && !isPaused() && !isIdle()) {
            if (hasQueueItems()) {
                MediaQueueItem queueCurrentItem = getQueueCurrentItem();
                if (queueCurrentItem == null) {
                    return;
                }
                MediaInfo mediaInfo = queueCurrentItem.OooO0O0;
                if (mediaInfo == null) {
                    return;
                }
                Iterator it2 = hashSet.iterator();
                while (it2.hasNext()) {
                    ((ProgressListener) it2.next()).onProgressUpdated(0L, mediaInfo.OooO0o);
                }
                return;
            }
            Iterator it3 = hashSet.iterator();
            while (it3.hasNext()) {
                ((ProgressListener) it3.next()).onProgressUpdated(0L, 0L);
            }
            return;
        }
        // Position and duration are read again for each listener, so later listeners can see a
        // newer position.
        Iterator it4 = hashSet.iterator();
        while (it4.hasNext()) {
            ((ProgressListener) it4.next()).onProgressUpdated(getSessionPosition(), getStreamDuration());
        }
    }

    public final boolean hasChannel() {
        return channel != null;
    }
}
