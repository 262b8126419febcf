// Stand-in for the Cast AdBreakClipInfo: one ad clip of a media item. Fields follow the constructor's order.
package com.google.android.gms.cast;

import android.os.Parcelable;

public class AdBreakClipInfo {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AdBreakClipInfo> CREATOR = new app.cast.CastParcelCreator(0);

    public String OooO0O0;
    public String OooO0OO;
    public long OooO0Oo;
    public String OooO0o0;
    public String OooO0o;
    public String OooO0oO;
    public String OooO0oo;
    public String OooO;
    public String OooOO0;
    public long OooOO0O;
    public String OooOO0o;
    public VastAdsRequest OooOOO0;

    public AdBreakClipInfo(String id, String title, long durationMs, String contentUrl, String mimeType, String clickThroughUrl, String breakClipId, String contentId, String imageUrl, long whenSkippableMs, String hlsSegmentFormat, VastAdsRequest vastAdsRequest) {
        this.OooO0O0 = id;
        this.OooO0OO = title;
        this.OooO0Oo = durationMs;
        this.OooO0o0 = contentUrl;
        this.OooO0o = mimeType;
        this.OooO0oO = clickThroughUrl;
        this.OooO0oo = breakClipId;
        this.OooO = contentId;
        this.OooOO0 = imageUrl;
        this.OooOO0O = whenSkippableMs;
        this.OooOO0o = hlsSegmentFormat;
        this.OooOOO0 = vastAdsRequest;
    }
}
