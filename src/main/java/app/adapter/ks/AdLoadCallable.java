/*
 * Wraps an ad result provider as a Callable, so an executor can run its provideAd call and get the
 * result back.
 */
package app.adapter.ks;

import java.util.concurrent.Callable;

public final class AdLoadCallable implements Callable {
    public final AdResultProvider target;

    public AdLoadCallable(AdResultProvider adResultProvider) {
        this.target = adResultProvider;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        return this.target.provideAd();
    }
}
