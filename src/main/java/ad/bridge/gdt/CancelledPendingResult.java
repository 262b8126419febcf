package ad.bridge.gdt;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * The GDT full-screen (interstitial/reward) ad bridge: the loaded ad, and the reward the mediation
 * configured for it, which the reward event reports.
 */
public final class CancelledPendingResult extends MediationBaseAdBridge {
    public UnifiedInterstitialAD interstitial;
    public int rewardAmount;
    public String rewardName;

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }
}
