package ad.bridge.gdt;

/**
 * Sends a lost-bid notice to the GDT ad a holder wraps, off the caller's thread. kind picks the
 * holder (0 GdtNativeAd, 2 GdtNativeAd2, 3 GdtNativeAd3: the numbering of AdCallbackRunnable's
 * bid-loss kinds); arg is the loss reason.
 */
public final class BidLossTask implements Runnable {
    public final Object target;
    public final int arg;
    public final int kind;

    public BidLossTask(Object target, int arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                ((GdtNativeAd) this.target).nativeAd.sendLossNotification(0, this.arg, null);
                return;
            case 2:
                ((GdtNativeAd2) this.target).adData.sendLossNotification(0, this.arg, null);
                return;
            default:
                ((GdtNativeAd3) this.target).nativeAdView.sendLossNotification(0, this.arg, null);
                return;
        }
    }
}
