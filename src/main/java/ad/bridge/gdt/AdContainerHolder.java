package ad.bridge.gdt;

import android.view.ViewGroup;

import com.qq.e.comm.pi.LADI;

/**
 * A GDT splash ad of the mediation adapter: nativeAd is the loaded ad, listener the mediation side
 * waiting for it; notifyContainer gives the ad the container it shows in.
 */
public final class AdContainerHolder {
    public Object listener;
    public LADI nativeAd;
    public ViewGroup container;

    public void notifyContainer(ViewGroup container) {
        this.container = container;
    }
}
