/*
 * Lets a caller obtain the interstitial listener's result through the Callable interface,
 * returning whatever getResult gives.
 */
package app.adapter.ks;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final InterstitialAdListener source;

    public ResultCallable(InterstitialAdListener source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        return source.getResult();
    }
}
