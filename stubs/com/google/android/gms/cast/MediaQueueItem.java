// Stand-in for the Cast MediaQueueItem: one item of the media queue. Fields follow the constructor's order.
package com.google.android.gms.cast;

import android.os.Parcelable;

public class MediaQueueItem {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<MediaQueueItem> CREATOR = new app.cast.CastParcelCreator(15);

    public MediaInfo OooO0O0;
    public int OooO0OO;
    public boolean OooO0Oo;
    public double OooO0o0;
    public double OooO0o;
    public double OooO0oO;
    public long[] OooO0oo;
    public String OooO;

    /** Reads one entry of a queue "items" array (times in seconds). */
    public MediaQueueItem(org.json.JSONObject json) {
        org.json.JSONObject media = json.optJSONObject("media");
        this.OooO0O0 = media != null ? new MediaInfo(media) : null;
        this.OooO0OO = json.optInt("itemId", 0);
        this.OooO0Oo = json.optBoolean("autoplay", true);
        this.OooO0o0 = json.optDouble("startTime", Double.NaN);
        this.OooO0o = json.optDouble("playbackDuration", Double.POSITIVE_INFINITY);
        this.OooO0oO = json.optDouble("preloadTime", 0.0);
        org.json.JSONArray ids = json.optJSONArray("activeTrackIds");
        if (ids != null) {
            this.OooO0oo = new long[ids.length()];
            for (int i = 0; i < ids.length(); i++) {
                this.OooO0oo[i] = ids.optLong(i);
            }
        }
        org.json.JSONObject customData = json.optJSONObject("customData");
        this.OooO = customData != null ? customData.toString() : null;
    }

    public MediaQueueItem(MediaInfo media, int itemId, boolean autoplay, double startTime, double playbackDuration, double preloadTime, long[] activeTrackIds, String customDataString) {
        this.OooO0O0 = media;
        this.OooO0OO = itemId;
        this.OooO0Oo = autoplay;
        this.OooO0o0 = startTime;
        this.OooO0o = playbackDuration;
        this.OooO0oO = preloadTime;
        this.OooO0oo = activeTrackIds;
        this.OooO = customDataString;
    }
}
