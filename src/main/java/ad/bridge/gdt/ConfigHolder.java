package ad.bridge.gdt;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** Holds a GDT interstitial ad once loaded (null until then); a posted task shows it on an activity. */
public class ConfigHolder {
    public UnifiedInterstitialAD interstitialAd;
}
