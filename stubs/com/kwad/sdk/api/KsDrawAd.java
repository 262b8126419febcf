// Stand-in for the Kuaishou ad SDK's KsDrawAd (never produced: loads answer "no fill").
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.Map;

public interface KsDrawAd {
    interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onVideoPlayStart();
        void onVideoPlayPause();
        void onVideoPlayResume();
        void onVideoPlayEnd();
        void onVideoPlayError();
    }

    int getECPM();
    int getInteractionType();
    void setAdInteractionListener(AdInteractionListener listener);
    View getDrawView(Context context);
    void setBidEcpm(long bidEcpm, long loseBidEcpm);
    void reportAdExposureFailed(int code, AdExposureFailedReason reason);
    Map<String, Object> getMediaExtraInfo();
}
