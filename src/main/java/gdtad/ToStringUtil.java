package gdtad;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/**
 * The GDT interstitial load of the adapter: listener receives the load result events, info is the
 * received ad (made on the first receive).
 */
public final class ToStringUtil {
    public ClientInfo info;
    public UnifiedInterstitialAD interstitialAd;
    @SuppressWarnings("rawtypes")
    public Function listener;
}
