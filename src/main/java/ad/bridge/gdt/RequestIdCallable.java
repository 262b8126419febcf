package ad.bridge.gdt;

import java.util.concurrent.Callable;

/**
 * Lets GdtNativeAd3 read its request id off the caller's thread with a timed wait.
 */
public final class RequestIdCallable implements Callable<String> {
    public final GdtNativeAd3 ad;

    public RequestIdCallable(GdtNativeAd3 ad) {
        this.ad = ad;
    }

    @Override
    public String call() {
        return ad.getRequestId();
    }
}
