// Stand-in for the Kuaishou ad SDK's KsRewardVideoAd (never produced: loads answer "no fill").
package com.kwad.sdk.api;

public interface KsRewardVideoAd {
    int getECPM();

    boolean isAdEnable();

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    interface RewardAdInteractionListener {
    }
}
