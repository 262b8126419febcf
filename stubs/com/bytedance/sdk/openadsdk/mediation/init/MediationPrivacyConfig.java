// Stand-in for the Pangle/CSJ mediation privacy config (SDK defaults).
package com.bytedance.sdk.openadsdk.mediation.init;

public abstract class MediationPrivacyConfig {
    public boolean isLimitPersonalAds() { return false; }
    public boolean isProgrammaticRecommend() { return true; }
    public boolean isCanUseOaid() { return true; }
}
