// Stand-in for the Cast SessionState: a saved session. Fields follow the constructor's order.
package com.google.android.gms.cast;

import android.os.Parcelable;

public class SessionState {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<SessionState> CREATOR = new app.cast.CastParcelCreator(19);

    public MediaLoadRequestData OooO0O0;
    public org.json.JSONObject OooO0OO;

    public SessionState(MediaLoadRequestData loadRequestData, org.json.JSONObject customData) {
        this.OooO0O0 = loadRequestData;
        this.OooO0OO = customData;
    }
}
