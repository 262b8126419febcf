/*
 * Reports whether the held ad can still be used: call() yields 2 when the ad exists, is valid and
 * adHelper has not notified a failure, and 4 otherwise.
 */
package ad.bridge.gdt;

import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

/**
 * Executor get ad status
 */
public final class AdStatusCallable implements Callable {

    public final LiteAdHolder holder;

    /**
     * LiteAdHolder
     *
     * @param r LiteAdHolder
     */
    public AdStatusCallable(LiteAdHolder r) {
        this.holder = r;
    }

    @Override
    public Object call() {
        LiteAdHolder liteAdHolder = holder;
        LiteAbstractAD ad = liteAdHolder.ad;
        return ad != null && ad.isValid() && !liteAdHolder.adHelper.hasNotifyFail()
                ? 2 : 4;
    }
}
