// Stand-in for the Kuaishou ad SDK's KsFullScreenVideoAd (never produced: loads answer "no fill").
package com.kwad.sdk.api;

public interface KsFullScreenVideoAd {
    int getECPM();

    boolean isAdEnable();

    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    interface FullScreenVideoAdInteractionListener {
    }
}
