/*
 * Wraps the held ConnectionRecord's queryResult() in a Callable and returns its value unchanged.
 */
package ad.bridge.gdt;

import java.util.concurrent.Callable;

public final class AdNotifyCallable implements Callable {
    public final ConnectionRecord ad;

    public AdNotifyCallable(ConnectionRecord connectionRecord) {
        this.ad = connectionRecord;
    }

    @Override
    public Object call() {
        return this.ad.queryResult();
    }
}
