/*
 * Returns the native ad's video URL from a Callable, but only when custom video is enabled and an
 * SDK ad object is present; otherwise it returns an empty string.
 */
package app.adapter.ks;

import java.util.concurrent.Callable;

public final class VideoUrlCallable implements Callable {

    public final KsMediationNativeAd owner;

    public VideoUrlCallable(final KsMediationNativeAd ksMediationNativeAd) {
        this.owner = ksMediationNativeAd;
    }

    @Override
    public final Object call() {
        return ((KsMediationNativeAd) this.owner)
        .isUseCustomVideo() && ((KsMediationNativeAd) this.owner)
        .ksNativeAd != null ?
        ((KsMediationNativeAd) this.owner).ksNativeAd.getVideoUrl() :
        "";
    }
}
