/*
 * Reports the native ad's video height through Callable, read when call runs rather than at
 * construction.
 */
package app.adapter.ks;

import com.kwad.sdk.api.KsNativeAd;

import java.util.concurrent.Callable;

public final class VideoHeightCallable implements Callable {
    public final KsMediationNativeAd adHolder;

    public VideoHeightCallable(KsMediationNativeAd adHolder) {
        this.adHolder = adHolder;
    }

    @Override public final Object call() {
        KsNativeAd ksNativeAd = adHolder.ksNativeAd;
        if (ksNativeAd != null) {
            return ksNativeAd.getVideoHeight();
        }
        // Without a native ad, the height is 0.
        return 0;
    }
}
