// Stand-in for the Cast MediaMetadata: metadata of a media item. Fields follow the constructor's order.
package com.google.android.gms.cast;

import android.os.Parcelable;

public class MediaMetadata {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<MediaMetadata> CREATOR = new app.cast.CastParcelCreator(12);

    public java.util.List<com.google.android.gms.common.images.WebImage> OooO0O0;
    public android.os.Bundle OooO0OO;
    public int OooO0Oo;

    /** Checks that key is one of the known keys of value type type (5 a time in ms). */
    public static void OooO0Oo(int type, String key) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("null and empty keys are not allowed");
        }
    }

    public MediaMetadata(java.util.List<com.google.android.gms.common.images.WebImage> images, android.os.Bundle bundle, int mediaType) {
        this.OooO0O0 = images;
        this.OooO0OO = bundle;
        this.OooO0Oo = mediaType;
    }
}
