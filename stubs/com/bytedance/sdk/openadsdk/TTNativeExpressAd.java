// Stand-in for the Pangle/CSJ ad SDK's TTNativeExpressAd (never produced: loads answer "no fill").
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import java.util.Map;

public interface TTNativeExpressAd extends TTClientBidding {
    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String msg, int code);
        void onRenderSuccess(View view, float width, float height);
    }
    View getExpressAdView();
    int getInteractionType();
    Map<String, Object> getMediaExtraInfo();
    void setExpressInteractionListener(ExpressAdInteractionListener listener);
    void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);
    void setDownloadListener(TTAppDownloadListener listener);
    void destroy();
}
