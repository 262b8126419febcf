// Stand-in for the Kuaishou ad SDK's KsInterstitialAd (never produced: loads answer "no fill").
package com.kwad.sdk.api;

public interface KsInterstitialAd {
    int getECPM();

    boolean isAdEnable();

    void setAdInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
    }
}
