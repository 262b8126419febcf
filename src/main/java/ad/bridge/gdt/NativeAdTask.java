/*
 * Runnable that applies one lifecycle or interaction action to the NativeUnifiedADData held by a
 * GdtNativeAd2. The action is fixed at construction and chosen in run by a switch. Codes 0 to 4
 * resume, pause video, destroy, pause download and resume download. Code 5 sends a win
 * notification with the holder's cpm, and any other code sends negative feedback. Every branch
 * except 5 does nothing when adData is null.
 */
package ad.bridge.gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public final class NativeAdTask implements Runnable {
    public final GdtNativeAd2 adHolder;
    public final int action;

    public NativeAdTask(GdtNativeAd2 adHolder, int action) {
        this.action = action;
        this.adHolder = adHolder;
    }

    @Override
    public final void run() {
        NativeUnifiedADData nativeUnifiedADData;
        // Each code reads adData when run executes, not when the task is built, so it acts on
        // whatever ad data the holder has at that moment.
        switch (this.action) {
            case 0:
                nativeUnifiedADData = this.adHolder.adData;
                if (nativeUnifiedADData != null) {
                    nativeUnifiedADData.resume();
                    return;
                }
                return;
            case 1:
                nativeUnifiedADData = this.adHolder.adData;
                if (nativeUnifiedADData != null) {
                    nativeUnifiedADData.pauseVideo();
                    return;
                }
                return;
            // Destroy also clears the holder's mediaView, even when adData is already null, so the
            // holder keeps no view reference after teardown.
            case 2:
                GdtNativeAd2 holder = this.adHolder;
                nativeUnifiedADData = holder.adData;
                if (nativeUnifiedADData != null) {
                    nativeUnifiedADData.destroy();
                }
                if (holder.mediaView != null) {
                    holder.mediaView = null;
                    return;
                }
                return;
            case 3:
                nativeUnifiedADData = this.adHolder.adData;
                if (nativeUnifiedADData != null) {
                    nativeUnifiedADData.pauseAppDownload();
                    return;
                }
                return;
            case 4:
                nativeUnifiedADData = this.adHolder.adData;
                if (nativeUnifiedADData != null) {
                    nativeUnifiedADData.resumeAppDownload();
                    return;
                }
                return;
            // Unlike the other codes, this branch has no null check on adData. The (int) cast
            // narrows the cpm to an int before it is sent.
            case 5:
                GdtNativeAd2 biddingHolder = this.adHolder;
                biddingHolder.adData.sendWinNotification((int) biddingHolder.getCpm());
                return;
            // Every code other than 0 to 5 falls here, including negative values.
            default:
                nativeUnifiedADData = this.adHolder.adData;
                if (nativeUnifiedADData != null) {
                    nativeUnifiedADData.negativeFeedback();
                    return;
                }
                return;
        }
    }
}
