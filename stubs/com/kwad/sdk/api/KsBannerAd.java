// Stand-in for the Kuaishou ad SDK's KsBannerAd (never produced: loads answer "no fill").
package com.kwad.sdk.api;

import android.app.Activity;
import android.view.View;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public interface KsBannerAd {
    interface BannerAdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onAdClose();
        void onAdShowError(int code, String msg);
    }

    int getECPM();
    View getBannerView(Activity activity, Object config);
    void setBannerAdInteractionListener(BannerAdInteractionListener listener);
    void setBidEcpm(long bidEcpm, long loseBidEcpm);
    void reportAdExposureFailed(int code, AdExposureFailedReason reason);
}
