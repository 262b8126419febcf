// Stand-in for the Cast VastAdsRequest: a VAST ad request. Fields follow the constructor's order.
package com.google.android.gms.cast;

import android.os.Parcelable;

public class VastAdsRequest {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<VastAdsRequest> CREATOR = new app.cast.CastParcelCreator(21);

    public String OooO0O0;
    public String OooO0OO;

    public VastAdsRequest(String adTagUrl, String adsResponse) {
        this.OooO0O0 = adTagUrl;
        this.OooO0OO = adsResponse;
    }
}
