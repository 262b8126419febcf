/*
 * Keeps the client-side state of the media namespace: the latest MediaStatus, the last sequence
 * number, the time base for position estimates, and one RequestTracker per request kind. Outgoing
 * requests such as sendQueueUpdate draw a fresh request id, send JSON through the inherited
 * sendMessage, and hand the id to the matching tracker, which later reports to a RequestCallback.
 * The notify methods pass events to the RemoteMediaClient held by mediaManagerHolder, first to its
 * callbacks and then to its mediaListeners, and do nothing while the holder is null.
 * resetMediaState drops the status and cancels every registered tracker.
 * getApproximateStreamPosition works out a position from the stored status with
 * estimateCurrentPosition.
 */
package app.cast2;

import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.OooO00o_2;

import app.bus.dispatch.CallbackAdapter;
import app.cast.tracks.ControllerListener;
import app.cast.tracks.DelayedUpdater;
import app.cast.tracks.QueueCallback;
import app.cast.tracks.RemoteMediaClient;
import app.push2.CastManager;
import app.util.AppUtils;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLiveSeekableRange;
import com.google.android.gms.cast.MediaStatus;

import java.util.Iterator;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A {@link LoginLogReporter} that implements the media namespace of the cast API.
 */
public final class MediaChannel extends LoginLogReporter {

    public static final String NAMESPACE;

    static {
        // Read only so that CastUtils is initialized before NAMESPACE is assigned and used; the
        // value itself is discarded.
        Pattern pattern = CastUtils.PATTERN;

        NAMESPACE = "urn:x-cast:com.google.cast.media";
    }

    /**
     * Each tracker follows at most one outstanding request of its kind, so starting another
     * request on it replaces the earlier one, and the earlier callback gets onRequestReplaced.
     */
    public final RequestTracker statusRequestTracker;
    public final RequestTracker queueUpdateTracker;
    public final RequestTracker queueFetchTracker;
    public final RequestTracker seekTracker;
    public final RequestTracker preloadTracker;
    public final RequestTracker volumeTracker;
    public final RequestTracker stopTracker;
    public final RequestTracker playTracker;
    public final RequestTracker pauseTracker;
    public final RequestTracker editTracksTracker;
    public final RequestTracker setPlaybackRateTracker;
    public final RequestTracker prefetchTracker;
    public final RequestTracker jumpTracker;
    public final RequestTracker muteTracker;
    public final RequestTracker repeatModeTracker;
    public final RequestTracker queueRemoveTracker;
    public final RequestTracker queueInsertTracker;
    public final RequestTracker customDataTracker;
    /**
     * Its target must be a RemoteMediaClient, because every notify method casts it to one; while
     * this field is null, those methods return at once.
     */
    public CallbackAdapter mediaManagerHolder;

    /*
     * lastStatusUpdateTime is the elapsed-realtime base from which the stream position is extrapolated; 0 means there is none.
     */
    public Long liveStreamDuration;
    public long lastStatusUpdateTime;
    /**
     * Null until a status is known and again after resetMediaState; while it is null,
     * getMediaSessionId throws MissingStatusException, which stops sendQueueUpdate before anything
     * is sent.
     */
    public MediaStatus mediaStatus;

    /**
     * -1 means no number is known, and sendQueueUpdate then leaves sequenceNumber out of its
     * message.
     */
    public int sequenceNumber = -1;

    public MediaChannel() {
        super(NAMESPACE);

        // Timeouts are in milliseconds: 86400000 is one day and applies to most kinds, while the
        // preload tracker gets 10000, ten seconds.
        statusRequestTracker = new RequestTracker(86400000);
        queueUpdateTracker = new RequestTracker(86400000);
        queueFetchTracker = new RequestTracker(86400000);
        seekTracker = new RequestTracker(86400000);
        preloadTracker = new RequestTracker((long) 10000);
        volumeTracker = new RequestTracker(86400000);
        stopTracker = new RequestTracker(86400000);
        playTracker = new RequestTracker(86400000);
        pauseTracker = new RequestTracker(86400000);
        // Registered for resets only; not kept in a field.
        RequestTracker extraTracker = new RequestTracker(86400000);
        editTracksTracker = new RequestTracker(86400000);
        setPlaybackRateTracker = new RequestTracker(86400000);
        prefetchTracker = new RequestTracker(86400000);
        jumpTracker = new RequestTracker(86400000);
        muteTracker = new RequestTracker(86400000);
        repeatModeTracker = new RequestTracker(86400000);
        queueRemoveTracker = new RequestTracker(86400000);
        queueInsertTracker = new RequestTracker(86400000);
        customDataTracker = new RequestTracker(86400000);

        // Registration is what lets resetMediaState cancel each tracker, including the unnamed
        // extra one.
        registerTracker(statusRequestTracker);
        registerTracker(queueUpdateTracker);
        registerTracker(queueFetchTracker);
        registerTracker(seekTracker);
        registerTracker(preloadTracker);
        registerTracker(volumeTracker);
        registerTracker(stopTracker);
        registerTracker(playTracker);
        registerTracker(pauseTracker);
        registerTracker(extraTracker);
        registerTracker(editTracksTracker);
        registerTracker(setPlaybackRateTracker);
        registerTracker(prefetchTracker);
        registerTracker(jumpTracker);
        registerTracker(muteTracker);
        registerTracker(repeatModeTracker);
        registerTracker(queueRemoveTracker);
        registerTracker(queueInsertTracker);
        registerTracker(customDataTracker);
        // Runs after every tracker is registered, so the channel starts with no status and a time
        // base of 0; trackers are still idle here, so cancelRequest returns false and no callback
        // fires.
        resetMediaState();
    }

    /**
     * Returns a new, empty MediaParseResult in every case; the argument must be non-null, because
     * has() is called on it.
     */
    public static MediaParseResult parseCustomData(JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject;
        MediaError.OooO0O0(jSONObject2);

        MediaParseResult mediaParseResult = new MediaParseResult();

        Pattern pattern = CastUtils.PATTERN;
        if (jSONObject2.has("customData")) {
            jSONObject2.optJSONObject("customData");
        }

        return mediaParseResult;
    }

    @Nullable
    public static int[] parseIntArray(@Nullable JSONArray jSONArray) throws JSONException {
        JSONArray jSONArray2 = jSONArray;
        if (jSONArray2 == null) {
            return null;
        }

        int[] iArr = new int[jSONArray2.length()];
        for (int i = 0; i < jSONArray2.length(); i = i + 1) {
            iArr[i] = jSONArray2.getInt(i);
        }
        return iArr;
    }

    /**
     * Calls onMetadataUpdated on each ControllerListener in callbacks, then on each QueueCallback
     * in mediaListeners.
     */
    public final void notifyMetadataUpdated() {
        CallbackAdapter callbackAdapter = mediaManagerHolder;
        if (callbackAdapter == null) {
            return;
        }

        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) callbackAdapter.target;
        Iterator<ControllerListener> it = remoteMediaClient.callbacks.iterator();
        while (it.hasNext()) {
            ControllerListener controllerListener = it.next();
            controllerListener.onMetadataUpdated();
        }

        Iterator<QueueCallback> it1 = remoteMediaClient.mediaListeners.iterator();
        while (it1.hasNext()) {
            QueueCallback queueCallback = it1.next();
            queueCallback.onMetadataUpdated();
        }
    }

    /**
     * Builds a QUEUE_UPDATE message and sends it, then lets queueUpdateTracker follow the reply.
     * Zero for currentItemId or jump, -1 for playPosition and a null customData each leave that
     * field out; repeatMode is included only when AppUtils.intToRepeatMode returns a string for
     * it.
     */
    public final void sendQueueUpdate(@NonNull RequestCallback requestCallback, int currentItemId, long playPosition, int jump, @Nullable Integer repeatMode, @Nullable JSONObject customData) throws MissingStatusException {
        // Accepts -1 or any value of 0 or more; for example, -5 falls through to the
        // IllegalArgumentException at the end.
        if (!(playPosition != -1 && playPosition < 0)) {
            JSONObject jSONObject3 = new JSONObject();
            // The id is drawn before getMediaSessionId can throw MissingStatusException. That
            // exception escapes the try, which catches only JSONException, so such a call still
            // uses up an id but sends nothing.
            long jNextRequestId = nextRequestId();
            try {
                jSONObject3.put("requestId", jNextRequestId);
                jSONObject3.put("type", "QUEUE_UPDATE");
                long mediaSessionId = getMediaSessionId();
                jSONObject3.put("mediaSessionId", mediaSessionId);
                if (currentItemId != 0) {
                    jSONObject3.put("currentItemId", currentItemId);
                }
                if (jump != 0) {
                    jSONObject3.put("jump", jump);
                }
                String strIntToRepeatMode = AppUtils.intToRepeatMode(repeatMode);
                if (strIntToRepeatMode != null) {
                    jSONObject3.put("repeatMode", strIntToRepeatMode);
                }
                if (playPosition != -1) {
                    // Converts milliseconds to seconds: 2500 is sent as 2.5.
                    jSONObject3.put("currentTime", playPosition / 1000.0);
                }
                if (customData != null) {
                    jSONObject3.put("customData", customData);
                }
                int currentSequenceNumber = sequenceNumber;
                if (currentSequenceNumber != -1) {
                    jSONObject3.put("sequenceNumber", currentSequenceNumber);
                }
            } catch (JSONException e) {
            }

            // A JSONException above drops the fields that were not yet added, but the message is
            // still sent; it is sent before startRequest, so the tracker's timeout starts after
            // the send.
            sendMessage(jNextRequestId, jSONObject3.toString());
            CastManager callback = new CastManager(this, requestCallback, false);
            // Replaces any queue update this tracker is still following; the earlier callback is
            // told onRequestReplaced with the old id.
            queueUpdateTracker.startRequest(jNextRequestId, callback);

            return;
        }
        throw new IllegalArgumentException(OooO00o_2.OooOOOO(playPosition, "playPosition cannot be negative: "));
    }

    /**
     * Moves position j forward by the time since lastStatusUpdateTime multiplied by playbackRate,
     * uses j2 as an upper bound only when it is positive, and uses 0 as the lower bound. Example:
     * j=10000, rate 1.0 and 3000 ms elapsed give 13000, which becomes 12000 if j2 is 12000 and
     * stays 13000 if j2 is -1.
     */
    public final long estimateCurrentPosition(long j, double playbackRate, long j2) {
        long j3;
        long j4 = j;

        long j5 = j4;
        long jElapsedRealtime = SystemClock.elapsedRealtime() - lastStatusUpdateTime;
        // A clock reading earlier than the base counts as no elapsed time, so j is returned
        // unchanged.
        if (jElapsedRealtime >= 0) {
            j3 = jElapsedRealtime;
        } else {
            j3 = 0;
        }
        if (j3 == 0) {
            return j5;
        }
        // The cast truncates fractional milliseconds; for example, 1500 ms at rate 1.5 adds 2250.
        long jCurrentPositionMillis = j5 + ((long) (j3 * playbackRate));
        // Clamp to j2 only when it is a positive upper bound.
        if (j2 <= 0 || jCurrentPositionMillis <= j2) {
            if (jCurrentPositionMillis < 0) {
                return 0;
            }
            j2 = jCurrentPositionMillis;
        }
        return j2;
    }

    /**
     * The status and the time base are cleared before the trackers are cancelled, so any callback
     * that runs sees a null status; each active tracker finishes with code 2002 and a null result.
     */
    public final void resetMediaState() {
        lastStatusUpdateTime = 0;
        mediaStatus = null;
        for (RequestTracker requestTracker : trackers) {
            requestTracker.cancelRequest(2002);
        }
    }

    /**
     * A present key overwrites sequenceNumber, and a value that optInt cannot read as an int
     * resets it to -1; a missing key keeps the old number and logs a warning that begins with str.
     */
    public final void updateSequenceNumber(@NonNull JSONObject jSONObject, @NonNull String str) {
        String str2 = str;
        if (jSONObject.has("sequenceNumber")) {
            sequenceNumber = jSONObject.optInt("sequenceNumber", -1);
            return;
        }

        String cat_obj = str2.concat(" message is missing a sequence number.");
        Object[] objArr = new Object[0];
        TagLogger tagLogger = MediaChannel.logger;
        Log.w(tagLogger.tag, tagLogger.formatMessage(cat_obj, objArr));
    }

    /**
     * Fans out in the same way as notifyMetadataUpdated, calling onPreloadStatusUpdated on
     * callbacks first and then on mediaListeners.
     */
    public final void notifyPreloadStatusUpdated() {
        CallbackAdapter callbackAdapter = mediaManagerHolder;
        if (callbackAdapter == null) {
            return;
        }

        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) callbackAdapter.target;
        Iterator<ControllerListener> it = remoteMediaClient.callbacks.iterator();
        while (it.hasNext()) {
            ControllerListener controllerListener = it.next();
            controllerListener.onPreloadStatusUpdated();
        }

        Iterator<QueueCallback> it1 = remoteMediaClient.mediaListeners.iterator();
        while (it1.hasNext()) {
            QueueCallback queueCallback = it1.next();
            queueCallback.onPreloadStatusUpdated();
        }
    }

    /**
     * Fans out in the same way as notifyMetadataUpdated, calling onQueueStatusUpdated on callbacks
     * first and then on mediaListeners.
     */
    public final void notifyQueueStatusUpdated() {
        CallbackAdapter callbackAdapter = mediaManagerHolder;
        if (callbackAdapter == null) {
            return;
        }

        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) callbackAdapter.target;
        Iterator<ControllerListener> it = remoteMediaClient.callbacks.iterator();
        while (it.hasNext()) {
            ControllerListener controllerListener = it.next();
            controllerListener.onQueueStatusUpdated();
        }

        Iterator<QueueCallback> it1 = remoteMediaClient.mediaListeners.iterator();
        while (it1.hasNext()) {
            QueueCallback queueCallback = it1.next();
            queueCallback.onQueueStatusUpdated();
        }
    }

    /**
     * Brings each DelayedUpdater in progressIntervals into line with the playback state before any
     * listener is told.
     */
    public final void notifyStatusUpdated() {
        CallbackAdapter callbackAdapter = mediaManagerHolder;
        if (callbackAdapter == null) {
            return;
        }

        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) callbackAdapter.target;
        Iterator<DelayedUpdater> it = remoteMediaClient.progressIntervals.values().iterator();
        while (it.hasNext()) {
            DelayedUpdater delayedUpdater = it.next();
            // When media is active and the updater is not posted, this removes any stale copy,
            // posts updateTask after delayMillis and marks it posted; when media is inactive and
            // the updater is posted, it removes the task and clears the flag.
            if (remoteMediaClient.isMediaActive() && !delayedUpdater.posted) {
                RemoteMediaClient remoteMediaClient2 = delayedUpdater.owner;
                remoteMediaClient2.mainHandler.removeCallbacks(delayedUpdater.updateTask);
                delayedUpdater.posted = true;
                remoteMediaClient2.mainHandler.postDelayed(delayedUpdater.updateTask, delayedUpdater.delayMillis);
            } else if (!remoteMediaClient.isMediaActive() && delayedUpdater.posted) {
                delayedUpdater.owner.mainHandler.removeCallbacks(delayedUpdater.updateTask);
                delayedUpdater.posted = false;
            }
            // A posted updater also gets an immediate updateProgress with its pendingIds while the
            // client is paused, idle or buffering, or has queue items.
            if (delayedUpdater.posted && (remoteMediaClient.isPaused() || remoteMediaClient.isIdle() || remoteMediaClient.isBuffering() || remoteMediaClient.hasQueueItems())) {
                remoteMediaClient.updateProgress(delayedUpdater.pendingIds);
            }
        }

        // Listeners are called only after the updaters are updated, callbacks before
        // mediaListeners.
        Iterator<ControllerListener> it1 = remoteMediaClient.callbacks.iterator();
        while (it1.hasNext()) {
            ControllerListener controllerListener = it1.next();
            controllerListener.onStatusUpdated();
        }

        Iterator<QueueCallback> it2 = remoteMediaClient.mediaListeners.iterator();
        while (it2.hasNext()) {
            QueueCallback queueCallback = it2.next();
            queueCallback.onStatusUpdated();
        }
    }

    /**
     * Returns 0 when there is no status or no media info.
     */
    public final long getApproximateStreamPosition() {
        MediaInfo mediaInfo;
        MediaInfo mediaInfo2;
        MediaStatus mediaStatus = this.mediaStatus;
        if (mediaStatus == null) {
            mediaInfo = null;
        } else {
            mediaInfo = mediaStatus.OooO0O0;
        }
        if (mediaInfo == null || this.mediaStatus == null) {
            return 0L;
        }
        // With liveStreamDuration null, the result is 0 until a time base exists, and the stored
        // OooO0oo unchanged when OooO0o0 is 0.0 or OooO0o is not 2. Otherwise it is estimated at
        // rate OooO0o0 from OooO0oo, capped by the media info's OooO0o.
        if (liveStreamDuration == null) {
            if (lastStatusUpdateTime == 0) {
                return 0L;
            }
            MediaStatus mediaStatus2 = this.mediaStatus;
            if (mediaStatus2 == null) {
                mediaInfo2 = null;
            } else {
                mediaInfo2 = mediaStatus2.OooO0O0;
            }
            MediaStatus mediaStatus3 = this.mediaStatus;
            double d = mediaStatus3.OooO0o0;
            long j = mediaStatus3.OooO0oo;
            int i = mediaStatus3.OooO0o;
            if (d == 0.0d || i != 2) {
                return j;
            }
            return estimateCurrentPosition(j, d, mediaInfo2.OooO0o);
        }
        // This special value is clamped to the live seekable range or to the media duration.
        if (!liveStreamDuration.equals(4294967296000L)) {
            // Any other non-null value is returned as it is.
            return liveStreamDuration;
        }
        MediaStatus mediaStatus4 = this.mediaStatus;
        // With a live seekable range, the bound is the range's OooO0OO, moved forward at rate 1.0
        // with no cap when OooO0o0 is false; for example, 60000 with 5000 ms elapsed gives 65000,
        // and the smaller of that and liveStreamDuration is returned.
        if (mediaStatus4.OooOo0O != null) {
            long jLongValue = liveStreamDuration.longValue();
            long j2 = 0;
            MediaStatus mediaStatus5 = this.mediaStatus;
            if (mediaStatus5 != null) {
                MediaLiveSeekableRange mediaLiveSeekableRange = mediaStatus5.OooOo0O;
                if (mediaLiveSeekableRange != null) {
                    boolean z = mediaLiveSeekableRange.OooO0o0;
                    j2 = mediaLiveSeekableRange.OooO0OO;
                    if (!z) {
                        j2 = estimateCurrentPosition(j2, 1.0d, -1L);
                    }
                }
            }
            return Math.min(jLongValue, j2);
        }
        if (mediaStatus4 == null) {
            mediaInfo = null;
        } else {
            mediaInfo = mediaStatus4.OooO0O0;
        }
        // A negative OooO0o on the media info means there is no bound, so liveStreamDuration is
        // returned; missing media info counts as 0, so the min below gives 0.
        if ((mediaInfo != null ? mediaInfo.OooO0o : 0L) < 0) {
            return liveStreamDuration.longValue();
        }
        long jLongValue2 = liveStreamDuration.longValue();
        MediaStatus mediaStatus6 = this.mediaStatus;
        if (mediaStatus6 != null) {
            mediaInfo = mediaStatus6.OooO0O0;
        }
        return Math.min(jLongValue2, mediaInfo != null ? mediaInfo.OooO0o : 0L);
    }

    /**
     * sendQueueUpdate calls this to fill mediaSessionId, so the exception ends that call before
     * any message is sent.
     */
    public final long getMediaSessionId() throws MissingStatusException {
        if (mediaStatus != null) {
            return mediaStatus.OooO0OO;
        }
        throw new MissingStatusException();
    }
}
