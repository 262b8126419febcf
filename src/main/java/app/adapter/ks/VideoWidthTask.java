package app.adapter.ks;

import java.util.concurrent.Callable;

/**
 * Reads the KS video width off the caller's thread; 0 without an ad.
 */
public final class VideoWidthTask implements Callable<Integer> {
    public final KsMediationNativeAd ad;

    public VideoWidthTask(KsMediationNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public Integer call() {
        return ad.ksNativeAd != null ? ad.ksNativeAd.getVideoWidth() : 0;
    }
}
