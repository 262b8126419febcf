// Stand-in for the Cast MediaStatus: the media status a receiver reports, read from the
// "status" entry of a MEDIA_STATUS message of the media namespace. Fields follow the parcel's
// field ids; player states are IDLE 1, PLAYING 2, PAUSED 3, BUFFERING 4, LOADING 5.
package com.google.android.gms.cast;

import android.os.Parcelable;
import android.util.SparseArray;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaStatus {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<MediaStatus> CREATOR = new app.cast.CastParcelCreator(16);

    public MediaInfo OooO0O0;
    public long OooO0OO;
    public int OooO0Oo;
    public double OooO0o0;
    public int OooO0o;
    public int OooO0oO;
    public long OooO0oo;
    public long OooO;
    public double OooOO0;
    public boolean OooOO0O;
    public long[] OooOO0o;
    public int OooOOO0;
    public int OooOOO;
    public String OooOOOO;
    public JSONObject OooOOOo;
    public int OooOOo0;
    public final List<MediaQueueItem> OooOOo = new ArrayList<>();
    public boolean OooOOoo;
    public AdBreakStatus OooOo00;
    public VideoInfo OooOo0;
    public MediaLiveSeekableRange OooOo0O;
    public MediaQueueData OooOo0o;
    /** Item id to its index in the queue items. */
    public final SparseArray<Integer> OooOoO0 = new SparseArray<>();

    public MediaStatus(MediaInfo mediaInfo, long mediaSessionId, int currentItemId, double playbackRate, int playerState, int idleReason, long streamPosition, long supportedMediaCommands, double volume, boolean isMute, long[] activeTrackIds, int loadingItemId, int preloadedItemId, String customDataString, int queueRepeatMode, List<MediaQueueItem> queueItems, boolean isPlayingAd, AdBreakStatus adBreakStatus, VideoInfo videoInfo, MediaLiveSeekableRange liveSeekableRange, MediaQueueData queueData) {
        OooO0O0 = mediaInfo;
        OooO0OO = mediaSessionId;
        OooO0Oo = currentItemId;
        OooO0o0 = playbackRate;
        OooO0o = playerState;
        OooO0oO = idleReason;
        OooO0oo = streamPosition;
        OooO = supportedMediaCommands;
        OooOO0 = volume;
        OooOO0O = isMute;
        OooOO0o = activeTrackIds;
        OooOOO0 = loadingItemId;
        OooOOO = preloadedItemId;
        OooOOOO = customDataString;
        OooOOo0 = queueRepeatMode;
        setItems(queueItems);
        OooOOoo = isPlayingAd;
        OooOo00 = adBreakStatus;
        OooOo0 = videoInfo;
        OooOo0O = liveSeekableRange;
        OooOo0o = queueData;
    }

    public MediaStatus(JSONObject json) {
        this(null, 0L, 0, 0.0, 0, 0, 0L, 0L, 0.0, false, null, 0, 0, null, 0, null, false, null, null, null, null);
        OooO0Oo(0, json);
    }

    /** The queue item with this id, or null. */
    public MediaQueueItem OooO0OO(int itemId) {
        Integer index = OooOoO0.get(itemId);
        return index == null ? null : OooOOo.get(index);
    }

    /**
     * Merges a status entry into this status and returns what changed: 1 the media session, 2 the
     * playback state, 4 the media info, 8 the queue, 16 the preloaded/loading items, 32 the ad
     * break, 64 the live range or video info. With matchFlags non-zero a request of this client
     * is still pending, so the reported position is not taken.
     */
    public int OooO0Oo(int matchFlags, JSONObject json) {
        int changes = 0;
        long sessionId = json.optLong("mediaSessionId", OooO0OO);
        if (sessionId != OooO0OO) {
            OooO0OO = sessionId;
            changes |= 1;
        }
        if (json.has("playerState")) {
            int state = playerState(json.optString("playerState"));
            if (state != OooO0o) {
                OooO0o = state;
                changes |= 2;
            }
            int reason = state == 1 ? idleReason(json.optString("idleReason")) : 0;
            if (reason != OooO0oO) {
                OooO0oO = reason;
                changes |= 2;
            }
        }
        if (json.has("playbackRate")) {
            double rate = json.optDouble("playbackRate", OooO0o0);
            if (rate != OooO0o0) {
                OooO0o0 = rate;
                changes |= 2;
            }
        }
        if (json.has("currentTime") && matchFlags == 0) {
            long position = (long) (json.optDouble("currentTime", 0.0) * 1000);
            if (position != OooO0oo) {
                OooO0oo = position;
                changes |= 2;
            }
        }
        if (json.has("supportedMediaCommands")) {
            long commands = json.optLong("supportedMediaCommands", OooO);
            if (commands != OooO) {
                OooO = commands;
                changes |= 2;
            }
        }
        JSONObject volume = json.optJSONObject("volume");
        if (volume != null && matchFlags == 0) {
            double level = volume.optDouble("level", OooOO0);
            boolean muted = volume.optBoolean("muted", OooOO0O);
            if (level != OooOO0 || muted != OooOO0O) {
                OooOO0 = level;
                OooOO0O = muted;
                changes |= 2;
            }
        }
        if (json.has("activeTrackIds")) {
            JSONArray array = json.optJSONArray("activeTrackIds");
            long[] ids = null;
            if (array != null) {
                ids = new long[array.length()];
                for (int i = 0; i < ids.length; i++) {
                    ids[i] = array.optLong(i);
                }
            }
            if (!Arrays.equals(ids, OooOO0o)) {
                OooOO0o = ids;
                changes |= 2;
            }
        }
        if (json.has("customData")) {
            OooOOOo = json.optJSONObject("customData");
            OooOOOO = OooOOOo != null ? OooOOOo.toString() : null;
            changes |= 2;
        }
        JSONObject media = json.optJSONObject("media");
        if (media != null) {
            OooO0O0 = new MediaInfo(media);
            changes |= 4;
        }
        int currentItemId = json.optInt("currentItemId", OooO0Oo);
        if (currentItemId != OooO0Oo) {
            OooO0Oo = currentItemId;
            changes |= 8;
        }
        if (json.has("repeatMode")) {
            int mode = repeatMode(json.optString("repeatMode"));
            if (mode != OooOOo0) {
                OooOOo0 = mode;
                changes |= 8;
            }
        }
        JSONArray items = json.optJSONArray("items");
        if (items != null) {
            List<MediaQueueItem> list = new ArrayList<>();
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.optJSONObject(i);
                if (item != null) {
                    list.add(new MediaQueueItem(item));
                }
            }
            setItems(list);
            changes |= 8;
        }
        int preloaded = json.optInt("preloadedItemId", 0);
        int loading = json.optInt("loadingItemId", 0);
        if (preloaded != OooOOO || loading != OooOOO0) {
            OooOOO = preloaded;
            OooOOO0 = loading;
            changes |= 16;
        }
        JSONObject breakStatus = json.optJSONObject("breakStatus");
        boolean playingAd = breakStatus != null;
        if (playingAd != OooOOoo) {
            OooOOoo = playingAd;
            changes |= 32;
        }
        if (breakStatus != null) {
            OooOo00 = new AdBreakStatus(breakStatus.optString("breakId", null), breakStatus.optString("breakClipId", null),
                    (long) (breakStatus.optDouble("currentBreakTime", 0.0) * 1000), (long) (breakStatus.optDouble("currentBreakClipTime", 0.0) * 1000),
                    (long) (breakStatus.optDouble("whenSkippable", -1.0) * 1000));
            changes |= 32;
        } else {
            OooOo00 = null;
        }
        JSONObject range = json.optJSONObject("liveSeekableRange");
        if (range != null) {
            OooOo0O = new MediaLiveSeekableRange((long) (range.optDouble("start", 0.0) * 1000), (long) (range.optDouble("end", 0.0) * 1000),
                    range.optBoolean("isMovingWindow"), range.optBoolean("isLiveDone"));
            changes |= 64;
        }
        JSONObject video = json.optJSONObject("videoInfo");
        if (video != null) {
            OooOo0 = new VideoInfo(video.optInt("width"), video.optInt("height"), 0);
            changes |= 64;
        }
        return changes;
    }

    private void setItems(List<MediaQueueItem> items) {
        OooOOo.clear();
        OooOoO0.clear();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                MediaQueueItem item = items.get(i);
                OooOOo.add(item);
                OooOoO0.put(item.OooO0OO, i);
            }
        }
    }

    private static int playerState(String state) {
        switch (state) {
            case "IDLE":
                return 1;
            case "PLAYING":
                return 2;
            case "PAUSED":
                return 3;
            case "BUFFERING":
                return 4;
            case "LOADING":
                return 5;
            default:
                return 0;
        }
    }

    private static int idleReason(String reason) {
        switch (reason) {
            case "FINISHED":
                return 1;
            case "CANCELLED":
                return 2;
            case "INTERRUPTED":
                return 3;
            case "ERROR":
                return 4;
            default:
                return 0;
        }
    }

    private static int repeatMode(String mode) {
        switch (mode) {
            case "REPEAT_ALL":
                return 1;
            case "REPEAT_SINGLE":
                return 2;
            case "REPEAT_ALL_AND_SHUFFLE":
                return 3;
            default:
                return 0;
        }
    }
}
