package ad.bridge.gdt;

import android.content.Context;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.comm.pi.LADI;

/**
 * A GDT ad the mediation adapter loads off the main thread: init keeps the application context the
 * load runs with; nativeAd is the loaded ad (null until one arrives), told of lost bids.
 */
public final class ConfigHolder {
    public LADI nativeAd;
    public Context context;
    /** A loaded interstitial ad (null until one arrives), shown on an activity by a posted task. */
    public UnifiedInterstitialAD interstitialAd;

    public void init(Context context) {
        this.context = context;
    }
}
