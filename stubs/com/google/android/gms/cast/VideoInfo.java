// Stand-in for the Cast VideoInfo: video size and HDR type. Fields follow the constructor's order.
package com.google.android.gms.cast;

import android.os.Parcelable;

public class VideoInfo {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<VideoInfo> CREATOR = new app.cast.CastParcelCreator(22);

    public int OooO0O0;
    public int OooO0OO;
    public int OooO0Oo;

    public VideoInfo(int width, int height, int hdrType) {
        this.OooO0O0 = width;
        this.OooO0OO = height;
        this.OooO0Oo = hdrType;
    }
}
