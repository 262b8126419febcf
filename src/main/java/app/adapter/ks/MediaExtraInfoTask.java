package app.adapter.ks;

import java.util.concurrent.Callable;

/**
 * Reads the KS request id (llsid) off the caller's thread.
 */
public final class MediaExtraInfoTask implements Callable<String> {
    public final KsMediationNativeAd ad;

    public MediaExtraInfoTask(KsMediationNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public String call() {
        return ad.getLlsid();
    }
}
