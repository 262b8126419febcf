package app.adapter.ks;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.base.proto.MediationBaseAdBridge;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.function.Function;

/** A loaded KS reward video as the mediation holds it (ready when the SDK says it is enabled). */
public final class RewardAdWrapper extends MediationBaseAdBridge {
    public KsRewardVideoAd rewardVideoAd;

    public RewardAdWrapper(KsRewardVideoAd rewardVideoAd, Function<SparseArray<Object>, Object> gmAd) {
        super(gmAd);
        this.rewardVideoAd = rewardVideoAd;
    }
}
