// Stand-in for the Cast MediaError: a media error message. Fields follow the constructor's order.
package com.google.android.gms.cast;

import android.os.Parcelable;

public class MediaError {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<MediaError> CREATOR = new app.cast.CastParcelCreator(7);

    public String OooO0O0;
    public long OooO0OO;
    public Integer OooO0Oo;
    public String OooO0o0;
    public org.json.JSONObject OooO0o;

    /** Reads an ERROR message of the media namespace. */
    public static MediaError OooO0O0(org.json.JSONObject json) {
        return new MediaError(json.optString("type", "ERROR"), json.optLong("requestId"),
                json.has("detailedErrorCode") ? json.optInt("detailedErrorCode") : null,
                json.optString("reason", null), json.optJSONObject("customData"));
    }

    public MediaError(String type, long requestId, Integer detailedErrorCode, String reason, org.json.JSONObject customData) {
        this.OooO0O0 = type;
        this.OooO0OO = requestId;
        this.OooO0Oo = detailedErrorCode;
        this.OooO0o0 = reason;
        this.OooO0o = customData;
    }
}
