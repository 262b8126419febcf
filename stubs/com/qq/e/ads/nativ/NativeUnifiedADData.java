// Stand-in for the GDT SDK's NativeUnifiedADData (never produced: loads answer "no fill").
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.pi.LADI;

import java.util.List;

public interface NativeUnifiedADData extends LADI {
    int getAdPatternType();
    int getAppStatus();
    String getTitle();
    String getDesc();
    String getCTAText();
    int getVideoDuration();
    boolean isValid();
    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews, List<View> ctaViews);
    void bindCTAViews(List<View> views);
    void bindMediaView(MediaView view, VideoOption option, NativeADMediaListener listener);
    void setNativeAdEventListener(NativeADEventListener listener);
    void pauseVideo();
    void resume();
    void pauseAppDownload();
    void resumeAppDownload();
    void negativeFeedback();
    void destroy();
}
