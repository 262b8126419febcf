package ad.bridge.gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.concurrent.Callable;

/** GdtNativeAd2's readiness on the work thread: 2 for a present, valid ad, 4 otherwise. */
public final class ReadyStatusTask implements Callable<Integer> {
    public final GdtNativeAd2 ad;

    public ReadyStatusTask(GdtNativeAd2 ad) {
        this.ad = ad;
    }

    @Override
    public Integer call() {
        NativeUnifiedADData data = this.ad.adData;
        return data != null && data.isValid() ? 2 : 4;
    }
}
