// Stand-in for the Cast MediaInfo: a media item description. Fields follow the constructor's order.
package com.google.android.gms.cast;

import android.os.Parcelable;

public class MediaInfo {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<MediaInfo> CREATOR = new app.cast.CastParcelCreator(8);

    public String OooO0O0;
    public int OooO0OO;
    public String OooO0Oo;
    public MediaMetadata OooO0o0;
    public long OooO0o;
    public java.util.List<MediaTrack> OooO0oO;
    public TextTrackStyle OooO0oo;
    public String OooO;
    public java.util.List<AdBreakInfo> OooOO0;
    public java.util.List<AdBreakClipInfo> OooOO0O;
    public String OooOO0o;
    public VastAdsRequest OooOOO0;
    public long OooOOO;
    public String OooOOOO;
    public String OooOOOo;
    public String OooOOo0;
    public String OooOOo;

    /** Reads the "media" object of a media status message (duration in seconds becomes ms). */
    public MediaInfo(org.json.JSONObject json) {
        this.OooO0O0 = json.optString("contentId", null);
        String streamType = json.optString("streamType", "NONE");
        this.OooO0OO = "BUFFERED".equals(streamType) ? 1 : "LIVE".equals(streamType) ? 2 : 0;
        this.OooO0Oo = json.optString("contentType", null);
        this.OooO0o = json.has("duration") ? (long) (json.optDouble("duration", 0.0) * 1000) : -1L;
        this.OooOO0o = json.optString("entity", null);
        org.json.JSONObject customData = json.optJSONObject("customData");
        this.OooO = customData != null ? customData.toString() : null;
    }

    public MediaInfo(String contentId, int streamType, String contentType, MediaMetadata metadata, long streamDuration, java.util.List<MediaTrack> mediaTracks, TextTrackStyle textTrackStyle, String customDataString, java.util.List<AdBreakInfo> adBreaks, java.util.List<AdBreakClipInfo> adBreakClips, String entity, VastAdsRequest vmapAdsRequest, long startAbsoluteTime, String atvEntity, String contentUrl, String hlsSegmentFormat, String hlsVideoSegmentFormat) {
        this.OooO0O0 = contentId;
        this.OooO0OO = streamType;
        this.OooO0Oo = contentType;
        this.OooO0o0 = metadata;
        this.OooO0o = streamDuration;
        this.OooO0oO = mediaTracks;
        this.OooO0oo = textTrackStyle;
        this.OooO = customDataString;
        this.OooOO0 = adBreaks;
        this.OooOO0O = adBreakClips;
        this.OooOO0o = entity;
        this.OooOOO0 = vmapAdsRequest;
        this.OooOOO = startAbsoluteTime;
        this.OooOOOO = atvEntity;
        this.OooOOOo = contentUrl;
        this.OooOOo0 = hlsSegmentFormat;
        this.OooOOo = hlsVideoSegmentFormat;
    }
}
