package app.adapter.ks;

import com.kwad.sdk.api.KsRewardVideoAd;

/** The KS reward video loader's state: the loaded ad (null before a load and once destroyed). */
public class KsRewardVideoLoader {
    public KsRewardVideoAd rewardVideoAd;
}
