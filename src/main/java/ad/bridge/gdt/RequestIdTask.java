package ad.bridge.gdt;

import java.util.concurrent.Callable;

/** Lets GdtNativeAd2 read its request id on the work thread with a timed wait. */
public final class RequestIdTask implements Callable<String> {
    public final GdtNativeAd2 ad;

    public RequestIdTask(GdtNativeAd2 ad) {
        this.ad = ad;
    }

    @Override
    public String call() {
        return this.ad.getRequestId();
    }
}
