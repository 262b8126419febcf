package ad.bridge.gdt;

import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

/** The video listener GdtNativeAd2 binds its media view with: logs each video event under tag. */
public final class MediaViewListener implements NativeADMediaListener {
    public final String tag;

    public MediaViewListener(String tag) {
        this.tag = tag;
    }

    @Override public void onVideoInit() { MediationApiLog.i(tag, "onVideoInit"); }
    @Override public void onVideoLoading() { MediationApiLog.i(tag, "onVideoLoading"); }
    @Override public void onVideoReady() { MediationApiLog.i(tag, "onVideoReady"); }
    @Override public void onVideoLoaded(int duration) { MediationApiLog.i(tag, "onVideoLoaded: " + duration); }
    @Override public void onVideoStart() { MediationApiLog.i(tag, "onVideoStart"); }
    @Override public void onVideoPause() { MediationApiLog.i(tag, "onVideoPause"); }
    @Override public void onVideoResume() { MediationApiLog.i(tag, "onVideoResume"); }
    @Override public void onVideoCompleted() { MediationApiLog.i(tag, "onVideoCompleted"); }
    @Override public void onVideoError(AdError error) { MediationApiLog.i(tag, "onVideoError: " + error); }
    @Override public void onVideoStop() { MediationApiLog.i(tag, "onVideoStop"); }
    @Override public void onVideoClicked() { MediationApiLog.i(tag, "onVideoClicked"); }
}
