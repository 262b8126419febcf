// Stand-in for the Cast MediaTrack: one track of a media item. Fields follow the constructor's order.
package com.google.android.gms.cast;

import android.os.Parcelable;

public class MediaTrack {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<MediaTrack> CREATOR = new app.cast.CastParcelCreator(17);

    public long OooO0O0;
    public int OooO0OO;
    public String OooO0Oo;
    public String OooO0o0;
    public String OooO0o;
    public String OooO0oO;
    public int OooO0oo;
    public java.util.List<String> OooO;
    public org.json.JSONObject OooOO0;

    public MediaTrack(long id, int type, String contentId, String contentType, String name, String language, int subtype, java.util.List<String> roles, org.json.JSONObject customData) {
        this.OooO0O0 = id;
        this.OooO0OO = type;
        this.OooO0Oo = contentId;
        this.OooO0o0 = contentType;
        this.OooO0o = name;
        this.OooO0oO = language;
        this.OooO0oo = subtype;
        this.OooO = roles;
        this.OooOO0 = customData;
    }
}
