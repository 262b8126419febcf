package ad.bridge.gdt;

import java.util.concurrent.Callable;

/** Reads GdtNativeAd2's app download status (as convertAppStatus maps it) on the work thread. */
public final class AppStatusTask implements Callable<Integer> {
    public final GdtNativeAd2 ad;

    public AppStatusTask(GdtNativeAd2 ad) {
        this.ad = ad;
    }

    @Override
    public Integer call() {
        return this.ad.convertAppStatus();
    }
}
