package ad.bridge.gdt;

import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * Runs one action on a feed express ad (GdtNativeAd3): kind 0 renders, 1 destroys, 2 sends the
 * win notice with the ad's price.
 */
public final class ActionRunnable implements Runnable {
    public final GdtNativeAd3 ad;
    public final int kind;

    public ActionRunnable(GdtNativeAd3 ad, int kind) {
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public void run() {
        NativeExpressADView view = ad.nativeAdView;
        if (view == null) {
            return;
        }
        if (kind == 0) {
            view.render();
        } else if (kind == 1) {
            view.destroy();
        } else {
            view.sendWinNotification((int) ad.getCpm());
        }
    }
}
