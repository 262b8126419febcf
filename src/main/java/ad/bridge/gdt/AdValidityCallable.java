/*
 * Gives the ConnectionRecord's ad validity as a Callable result: 2 when nativeAd is non-null and
 * isValid() is true, otherwise 4, including when nativeAd is null.
 */
package ad.bridge.gdt;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class AdValidityCallable implements Callable {
    public final ConnectionRecord ad;

    public AdValidityCallable(ConnectionRecord connectionRecord) {
        this.ad = connectionRecord;
    }

    @Override
    public Object call() {
        LADI ladi = this.ad.nativeAd;
        return ladi != null && ladi.isValid() ? 2 : 4;
    }
}
