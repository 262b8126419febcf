// Stand-in for the Kuaishou ad SDK's KsFeedAd (never produced: loads answer "no fill").
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.Map;

public interface KsFeedAd {
    interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onDislikeClicked();
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
    }

    interface AdRenderListener {
        void onAdRenderFailed(int code, String msg);
        void onAdRenderSuccess(View view);
    }

    int getECPM();
    int getInteractionType();
    void setAdInteractionListener(AdInteractionListener listener);
    void setVideoPlayConfig(KsVideoPlayConfig config);
    View getFeedView(Context context);
    void render(AdRenderListener listener);
    void setBidEcpm(long bidEcpm, long loseBidEcpm);
    void reportAdExposureFailed(int code, AdExposureFailedReason reason);
    Map<String, Object> getMediaExtraInfo();
}
