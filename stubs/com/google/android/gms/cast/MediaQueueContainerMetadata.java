// Stand-in for the Cast MediaQueueContainerMetadata: metadata of a queue container.
package com.google.android.gms.cast;

import android.os.Parcelable;

import com.google.android.gms.common.images.WebImage;

import java.util.List;

public class MediaQueueContainerMetadata {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<MediaQueueContainerMetadata> CREATOR = new app.cast.CastParcelCreator(13);

    public int OooO0O0;
    public String OooO0OO;
    public List<MediaMetadata> OooO0Oo;
    public List<WebImage> OooO0o0;
    public double OooO0o;
}
