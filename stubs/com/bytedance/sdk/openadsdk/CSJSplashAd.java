// Stand-in for the Pangle/CSJ ad SDK's CSJSplashAd (never produced: splash loads answer "no fill").
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdManager;

import java.util.Map;

public interface CSJSplashAd {
    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);
        void onSplashAdClick(CSJSplashAd ad);
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
    void setSplashAdListener(SplashAdListener listener);
    View getSplashView();
    Map<String, Object> getMediaExtraInfo();
    MediationAdManager getMediationManager();
}
