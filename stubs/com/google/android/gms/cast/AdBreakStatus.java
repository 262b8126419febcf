// Stand-in for the Cast AdBreakStatus: the ad break being played. Fields follow the parcel's field ids.
package com.google.android.gms.cast;

import android.os.Parcelable;

public class AdBreakStatus {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AdBreakStatus> CREATOR = new app.cast.CastParcelCreator(10);

    public long OooO0O0;
    public long OooO0OO;
    public String OooO0Oo;
    public String OooO0o0;
    public long OooO0o;

    public AdBreakStatus(String breakId, String breakClipId, long currentBreakTimeMs, long currentBreakClipTimeMs, long whenSkippableMs) {
        this.OooO0O0 = currentBreakTimeMs;
        this.OooO0OO = currentBreakClipTimeMs;
        this.OooO0Oo = breakId;
        this.OooO0o0 = breakClipId;
        this.OooO0o = whenSkippableMs;
    }
}
