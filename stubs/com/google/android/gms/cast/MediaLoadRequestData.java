// Stand-in for the Cast MediaLoadRequestData: a load request. Fields follow the constructor's order.
package com.google.android.gms.cast;

import android.os.Parcelable;

public class MediaLoadRequestData {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<MediaLoadRequestData> CREATOR = new app.cast.CastParcelCreator(11);

    public MediaInfo OooO0O0;
    public MediaQueueData OooO0OO;
    public Boolean OooO0Oo;
    public long OooO0o0;
    public double OooO0o;
    public long[] OooO0oO;
    public org.json.JSONObject OooO0oo;
    public String OooO;
    public String OooOO0;
    public String OooOO0O;
    public String OooOO0o;
    public long OooOOO0;

    public MediaLoadRequestData(MediaInfo mediaInfo, MediaQueueData queueData, Boolean autoplay, long currentTime, double playbackRate, long[] activeTrackIds, org.json.JSONObject customData, String credentials, String credentialsType, String atvCredentials, String atvCredentialsType, long requestId) {
        this.OooO0O0 = mediaInfo;
        this.OooO0OO = queueData;
        this.OooO0Oo = autoplay;
        this.OooO0o0 = currentTime;
        this.OooO0o = playbackRate;
        this.OooO0oO = activeTrackIds;
        this.OooO0oo = customData;
        this.OooO = credentials;
        this.OooOO0 = credentialsType;
        this.OooOO0O = atvCredentials;
        this.OooOO0o = atvCredentialsType;
        this.OooOOO0 = requestId;
    }
}
