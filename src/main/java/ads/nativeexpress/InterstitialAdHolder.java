package ads.nativeexpress;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/** A received GDT interstitial as handed to the mediation: its show events go to eventCallback once set. */
public final class InterstitialAdHolder {
    public UnifiedInterstitialAD ad;
    @SuppressWarnings("rawtypes")
    public Function eventCallback;
}
