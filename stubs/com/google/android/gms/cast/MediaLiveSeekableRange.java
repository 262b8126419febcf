// Stand-in for the Cast MediaLiveSeekableRange: the seekable range of a live stream. Fields follow the constructor's order.
package com.google.android.gms.cast;

import android.os.Parcelable;

public class MediaLiveSeekableRange {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<MediaLiveSeekableRange> CREATOR = new app.cast.CastParcelCreator(9);

    public long OooO0O0;
    public long OooO0OO;
    public boolean OooO0Oo;
    public boolean OooO0o0;

    public MediaLiveSeekableRange(long startTime, long endTime, boolean isMovingWindow, boolean isLiveDone) {
        this.OooO0O0 = startTime;
        this.OooO0OO = endTime;
        this.OooO0Oo = isMovingWindow;
        this.OooO0o0 = isLiveDone;
    }
}
