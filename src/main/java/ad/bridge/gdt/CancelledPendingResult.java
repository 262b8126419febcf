package ad.bridge.gdt;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** The GDT full-screen (interstitial/reward video) ad bridge: the loaded ad; its events go to mGMAd. */
public final class CancelledPendingResult extends MediationBaseAdBridge {
    public UnifiedInterstitialAD interstitial;
}
