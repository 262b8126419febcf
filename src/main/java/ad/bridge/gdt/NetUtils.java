package ad.bridge.gdt;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

/**
 * Video events of a feed express ad (pattern type 2). A video error is reported as a render
 * failure of its GdtNativeAd3; the other events need nothing from the adapter.
 */
public final class NetUtils implements NativeExpressMediaListener {
    public final GdtNativeAd3 ad;

    public NetUtils(GdtNativeAd3 ad) {
        this.ad = ad;
    }

    @Override
    public void onVideoError(NativeExpressADView view, AdError error) {
        ad.notifyRenderFail(view, error != null ? error.getErrorCode() : 80003, error != null ? error.getErrorMsg() : "video error");
    }

    @Override public void onVideoInit(NativeExpressADView view) { }
    @Override public void onVideoLoading(NativeExpressADView view) { }
    @Override public void onVideoCached(NativeExpressADView view) { }
    @Override public void onVideoReady(NativeExpressADView view, long duration) { }
    @Override public void onVideoStart(NativeExpressADView view) { }
    @Override public void onVideoPause(NativeExpressADView view) { }
    @Override public void onVideoComplete(NativeExpressADView view) { }
    @Override public void onVideoPageOpen(NativeExpressADView view) { }
    @Override public void onVideoPageClose(NativeExpressADView view) { }
}
