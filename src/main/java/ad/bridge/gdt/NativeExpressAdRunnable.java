/*
 * Runs one action on a GdtNativeAd's NativeExpressADView, chosen by kind: 0 renders, 1 destroys,
 * and any other kind sends a win notification at the cpm truncated to int.
 */
package ad.bridge.gdt;

import com.qq.e.ads.nativ.NativeExpressADView;

public final class NativeExpressAdRunnable implements Runnable {
    public final int kind;
    public final GdtNativeAd ad;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                NativeExpressADView nativeExpressADView = this.ad.nativeAd;
                if (nativeExpressADView == null) return;
                nativeExpressADView.render();
                return;
            }
            case 1: {
                NativeExpressADView nativeExpressADView = this.ad.nativeAd;
                if (nativeExpressADView == null) return;
                nativeExpressADView.destroy();
                return;
            }
            // Kind 2 and any unlisted kind fall through to the win notification below.
            case 2:
        }
        this.ad.nativeAd.sendWinNotification((int)this.ad.getCpm());
    }

    public NativeExpressAdRunnable(GdtNativeAd gdtNativeAd, int n) {
        this.kind = n;
        this.ad = gdtNativeAd;
    }
}
