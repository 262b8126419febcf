// Stand-in for the Kuaishou ad SDK's KsInterstitialAd (never produced: loads answer "no fill").
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsInterstitialAd {
    int getECPM();

    boolean isAdEnable();

    void showInterstitialAd(Activity activity, KsVideoPlayConfig config);

    void setAdInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
    }
}
