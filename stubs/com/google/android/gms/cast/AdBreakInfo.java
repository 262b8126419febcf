// Stand-in for the Cast AdBreakInfo: one ad break of a media item. Fields follow the constructor's order.
package com.google.android.gms.cast;

import android.os.Parcelable;

public class AdBreakInfo {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AdBreakInfo> CREATOR = new app.cast.CastParcelCreator(4);

    public long OooO0O0;
    public String OooO0OO;
    public long OooO0Oo;
    public boolean OooO0o0;
    public String[] OooO0o;
    public boolean OooO0oO;
    public boolean OooO0oo;

    public AdBreakInfo(long playbackPositionMs, String id, long durationMs, boolean watched, String[] breakClipIds, boolean expanded, boolean embedded) {
        this.OooO0O0 = playbackPositionMs;
        this.OooO0OO = id;
        this.OooO0Oo = durationMs;
        this.OooO0o0 = watched;
        this.OooO0o = breakClipIds;
        this.OooO0oO = expanded;
        this.OooO0oo = embedded;
    }
}
