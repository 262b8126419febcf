/*
 * Reports a splash ad's state as a Callable result: 2 when the holder's ad exists and isAdEnable
 * is true, otherwise 4, including when the ad is null.
 */
package app.adapter.ks;

import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.concurrent.Callable;

public final class SplashAdEnableCheck implements Callable {
    public final SplashHolder source;

    public SplashAdEnableCheck(SplashHolder ad) {
        this.source = ad;
    }

    @Override
    public Object call() {
        KsSplashScreenAd splash = this.source.ad;
        if (splash != null && splash.isAdEnable()) {
            return 2;
        }
        return 4;
    }
}
