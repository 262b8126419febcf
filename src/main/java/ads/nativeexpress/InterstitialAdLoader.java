package ads.nativeexpress;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

/**
 * The GDT interstitial load of the plugin adapter: loadCallback receives the load result events,
 * adHolder is the received ad (made by prepareAd on the first receive).
 */
public final class InterstitialAdLoader {
    public UnifiedInterstitialAD interstitialAd;
    public InterstitialAdHolder adHolder;
    @SuppressWarnings("rawtypes")
    public Function loadCallback;

    /** Wraps the loaded ad once; later calls keep the same holder. */
    public void prepareAd() {
        if (adHolder == null) {
            InterstitialAdHolder holder = new InterstitialAdHolder();
            holder.ad = interstitialAd;
            adHolder = holder;
        }
    }
}
