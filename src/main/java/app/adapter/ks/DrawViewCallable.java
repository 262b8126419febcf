/*
 * Wraps a native ad bridge as a Callable whose call builds and returns the bridge's draw view.
 */
package app.adapter.ks;

import java.util.concurrent.Callable;

public final class DrawViewCallable implements Callable {
    public final NativeAdBridge owner;

    public DrawViewCallable(NativeAdBridge nativeAdBridge) {
        this.owner = nativeAdBridge;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        return this.owner.createDrawView();
    }
}
