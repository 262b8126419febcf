/*
 * Reports whether the provider's current ad can be used: call returns 2 when an ad is set and
 * passes isValid, and returns 4 otherwise, including when no ad is set.
 */
package ad.bridge.gdt;

import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class AdValidityCallable2 implements Callable {
    public final ResultProvider owner;

    public AdValidityCallable2(ResultProvider resultProvider) {
        this.owner = resultProvider;
    }

    @Override
    public Object call() {
        LiteAbstractAD ad = this.owner.ad;
        return ad != null && ad.isValid() ? 2 : 4;
    }
}
