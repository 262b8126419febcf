/*
 * Lets GdtNativeAd.getRequestId run on an executor, so GdtNativeAd can wait for it with a timeout
 * under code 8147.
 */
package ad.bridge.gdt;

import java.util.concurrent.Callable;

public final class GdtRequestIdCallable implements Callable {
    public final GdtNativeAd nativeAd;

    public GdtRequestIdCallable(GdtNativeAd gdtNativeAd) {
        this.nativeAd = gdtNativeAd;
    }

    @Override
    public Object call() {
        return this.nativeAd.getRequestId();
    }
}
