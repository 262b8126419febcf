// Stand-in for the Kuaishou ad SDK's KsLoadManager: every load answers "no fill" (code 40003)
// through the listener's onError, at once on the caller's thread.
package com.kwad.sdk.api;

import java.util.List;

public class KsLoadManager {
    public static final int NO_FILL_CODE = 40003;
    public static final String NO_FILL_MSG = "no fill";

    public interface FeedAdListener {
        void onError(int code, String msg);
        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String msg);
        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface DrawAdListener {
        void onError(int code, String msg);
        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    public interface BannerAdListener {
        void onError(int code, String msg);
        void onBannerAdLoad(KsBannerAd ad);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);
        void onRequestResult(int adNumber);
        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        listener.onError(NO_FILL_CODE, NO_FILL_MSG);
    }

    public void loadFeedAd(KsScene scene, FeedAdListener listener) {
        listener.onError(NO_FILL_CODE, NO_FILL_MSG);
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        listener.onError(NO_FILL_CODE, NO_FILL_MSG);
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        listener.onError(NO_FILL_CODE, NO_FILL_MSG);
    }

    public void loadBannerAd(KsScene scene, BannerAdListener listener) {
        listener.onError(NO_FILL_CODE, NO_FILL_MSG);
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        listener.onError(NO_FILL_CODE, NO_FILL_MSG);
    }
}
