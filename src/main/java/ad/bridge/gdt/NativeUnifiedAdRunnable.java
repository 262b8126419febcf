/*
 * Runs one lifecycle or feedback action on a ConnectionRecord's NativeUnifiedADData, chosen by
 * kind: 0 resume, 1 pauseVideo, 2 destroy, 3 pauseAppDownload, 4 resumeAppDownload, 5 a win
 * notification at the cpm truncated to int, and 6 or any other kind negativeFeedback. Every case
 * reads nativeAd when run, not when constructed, so it acts on whatever ad is held at that moment.
 */
package ad.bridge.gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public final class NativeUnifiedAdRunnable implements Runnable {
    public final int kind;
    public final ConnectionRecord ad;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Cases other than 5 return silently when nativeAd is null at run time.
                NativeUnifiedADData nativeUnifiedADData = this.ad.nativeAd;
                if (nativeUnifiedADData == null) return;
                nativeUnifiedADData.resume();
                return;
            }
            case 1: {
                NativeUnifiedADData nativeUnifiedADData = this.ad.nativeAd;
                if (nativeUnifiedADData == null) return;
                nativeUnifiedADData.pauseVideo();
                return;
            }
            case 2: {
                NativeUnifiedADData nativeUnifiedADData = this.ad.nativeAd;
                if (nativeUnifiedADData == null) return;
                nativeUnifiedADData.destroy();
                return;
            }
            case 3: {
                NativeUnifiedADData nativeUnifiedADData = this.ad.nativeAd;
                if (nativeUnifiedADData == null) return;
                nativeUnifiedADData.pauseAppDownload();
                return;
            }
            case 4: {
                NativeUnifiedADData nativeUnifiedADData = this.ad.nativeAd;
                if (nativeUnifiedADData == null) return;
                nativeUnifiedADData.resumeAppDownload();
                return;
            }
            case 5:
                this.ad.nativeAd.sendWinNotification((int)this.ad.getCpm());
                return;
            // Kind 6 and any unlisted kind fall through to negativeFeedback.
            case 6:
        }
        NativeUnifiedADData nativeUnifiedADData = this.ad.nativeAd;
        if (nativeUnifiedADData == null) return;
        nativeUnifiedADData.negativeFeedback();
    }

    public NativeUnifiedAdRunnable(ConnectionRecord connectionRecord, int n) {
        this.kind = n;
        this.ad = connectionRecord;
    }
}
