/*
 * Reports the wrapped reward video ad's state as an Integer: 2 when an ad exists and is enabled,
 * otherwise 4.
 */
package app.adapter.ks;

import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.concurrent.Callable;

public final class RewardAdStateCallable implements Callable {
    public final RewardAdWrapper owner;

    public RewardAdStateCallable(RewardAdWrapper wrapper) {
        this.owner = wrapper;
    }

    @Override
    public Object call() {
        KsRewardVideoAd rewardVideoAd = this.owner.rewardVideoAd;
        return Integer.valueOf((rewardVideoAd == null || !rewardVideoAd.isAdEnable()) ? 4 : 2);
    }
}
