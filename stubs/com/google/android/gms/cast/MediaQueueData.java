// Stand-in for the Cast MediaQueueData: a media queue description.
package com.google.android.gms.cast;

import android.os.Parcelable;

import java.util.List;

public class MediaQueueData {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<MediaQueueData> CREATOR = new app.cast.CastParcelCreator(14);

    public String OooO0O0;
    public String OooO0OO;
    public int OooO0Oo;
    public String OooO0o0;
    public MediaQueueContainerMetadata OooO0o;
    public int OooO0oO;
    public List<MediaQueueItem> OooO0oo;
    public int OooO;
    public long OooOO0;
    public boolean OooOO0O;
}
