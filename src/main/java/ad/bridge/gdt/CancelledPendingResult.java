package ad.bridge.gdt;

import android.content.Context;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/**
 * The GDT interstitial of the mediation adapter: handle keeps the context the load runs with;
 * interstitial is the loaded ad (null until one arrives).
 */
public final class CancelledPendingResult {
    public UnifiedInterstitialAD interstitial;
    public Context context;

    public void handle(Context context) {
        this.context = context;
    }
}
