package gdtad;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/** A received GDT interstitial as handed to the mediation: the ad, and where its show events go once set. */
public final class ClientInfo {
    public UnifiedInterstitialAD ad;
    @SuppressWarnings("rawtypes")
    public Function callback;
}
