// Stand-in for the Kuaishou ad SDK's KsNativeAd (never produced: loads answer "no fill").
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.List;
import java.util.Map;

public interface KsNativeAd {
    interface AdInteractionListener {
        boolean handleDownloadDialog(android.content.DialogInterface.OnClickListener listener);
        void onAdClicked(View view, KsNativeAd ad);
        void onAdShow(KsNativeAd ad);
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
    }

    interface VideoPlayListener {
    }

    int getECPM();
    int getInteractionType();
    int getMaterialType();
    int getVideoWidth();
    int getVideoHeight();
    int getVideoDuration();
    String getVideoUrl();
    KsImage getVideoCoverImage();
    String getAdSourceLogoUrl(int type);
    View getVideoView(Context context, KsVideoPlayConfig config);
    View getRotateView(Context context);
    void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener);
    void setVideoPlayListener(VideoPlayListener listener);
    void setBidEcpm(long bidEcpm, long loseBidEcpm);
    void reportAdExposureFailed(int code, AdExposureFailedReason reason);
    Map<String, Object> getMediaExtraInfo();
}
