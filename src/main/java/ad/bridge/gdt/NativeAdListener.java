/*
 * Connects express native ad callbacks to the mediation loader. onADLoaded wraps each view that
 * has bound data in a GdtNativeAd3, fills a SparseArray of values for it, registers the view in
 * the static AdLoader.viewAdMap and reports the batch. Later callbacks for click, exposure, render
 * and close look the view up in that map and forward the event to its wrapper, so events for
 * unregistered views are ignored. Close also removes the entry and destroys the view. Load
 * failures are reported through nativeLoader.notifyAdFailed, using the SDK's error code or 80001.
 */
package ad.bridge.gdt;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.GdtNativeLoader;
import com.bytedance.msdk.adapter.gdt.base.ad.MediationNativeAd;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

public final class NativeAdListener implements NativeExpressAD.NativeExpressADListener {
    public final AdLoader adLoader;

    public NativeAdListener(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        HashMap<NativeExpressADView, GdtNativeAd3> viewMap;
        MediationNativeAd nativeAd;
        // The map is static and shared by every loader; a view missing from it is ignored.
        viewMap = AdLoader.viewAdMap;
        if (viewMap != null) {
            nativeAd = viewMap.get(nativeExpressADView);
            if (nativeAd != null)
                nativeAd.notifyOnClickAd();
        }
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        HashMap<NativeExpressADView, GdtNativeAd3> viewMap;
        GdtNativeAd3 nativeAd;
        viewMap = AdLoader.viewAdMap;
        if (viewMap != null) {
            nativeAd = viewMap.get(nativeExpressADView);
            if (nativeAd != null)
                nativeAd.notifyDislikeClose();
            // The entry is removed even when no wrapper was found, and the view is destroyed even
            // when the map is null.
            viewMap.remove(nativeExpressADView);
        }
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        HashMap<NativeExpressADView, GdtNativeAd3> viewMap;
        MediationNativeAd nativeAd;
        viewMap = AdLoader.viewAdMap;
        if (viewMap != null) {
            nativeAd = viewMap.get(nativeExpressADView);
            if (nativeAd != null)
                nativeAd.notifyOnShowAd();
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        Function<SparseArray<Object>, Object> gmBridge;
        HashMap<NativeExpressADView, GdtNativeAd3> viewMap;
        GdtNativeLoader nativeLoader;
        boolean useThreadPool;
        GdtNativeAd3 nativeAd;
        NetUtils mediaListener;
        SparseArray<Object> values;
        AdData adData;
        List<Object> result = new ArrayList<>();
        // A null or empty list is reported as failure 80001, and notifyAdSuccess is not called.
        if (list == null || list.size() == 0) {
            this.adLoader.nativeLoader.notifyAdFailed(80001, "list is empty");
            return;
        }
        for (NativeExpressADView nfeedAdView : list) {
            // Views without bound data are skipped; if all are skipped, notifyAdSuccess still runs
            // with an empty list.
            if (nfeedAdView != null && nfeedAdView.getBoundData() != null) {
                // A bridge is fetched for each view, and it is the bridge, not the wrapper, that
                // is added to the reported list.
                gmBridge = this.adLoader.nativeLoader.getGMBridge();
                viewMap = AdLoader.viewAdMap;
                nativeLoader = this.adLoader.nativeLoader;
                useThreadPool = this.adLoader.useThreadPool;
                nativeAd = new GdtNativeAd3(nativeLoader, gmBridge);
                nativeAd.destroyed = false;
                // The media listener is created for every view but is attached only for pattern
                // type 2.
                mediaListener = new NetUtils(nativeAd);
                nativeAd.nativeAdView = nfeedAdView;
                nativeAd.adLoader = this.adLoader;
                nativeAd.useThreadPool = useThreadPool;
                values = new SparseArray<>();
                adData = nfeedAdView.getBoundData();
                // Pattern type 2 maps to 5, type 3 maps to 4, and types 1, 4 and every other type
                // map to 3.
                if (adData.getAdPatternType() == 2) {
                    nfeedAdView.setMediaListener(mediaListener);
                    values.put(8060, 5);
                } else if (adData.getAdPatternType() == 4) {
                    values.put(8060, 3);
                } else if (adData.getAdPatternType() == 1) {
                    values.put(8060, 3);
                } else if (adData.getAdPatternType() == 3) {
                    values.put(8060, 4);
                } else {
                    values.put(8060, 3);
                }
                values.put(8033, true);
                values.put(8045, adData.getTitle());
                values.put(8046, adData.getDesc());
                values.put(8059, 3);
                // Under client bidding the ECPM is clamped at zero, e.g. -1 becomes 0.0; under
                // multi bidding the ECPM level is sent instead; with neither, no price key is
                // written.
                if (nativeAd.isClientBidding()) {
                    values.put(8016, Math.max(adData.getECPM(), 0.0));
                } else if (nativeAd.isMultiBidding()) {
                    values.put(8058, adData.getECPMLevel());
                }
                values.put(8033, true);
                // Values are pushed before the view is registered, and registration comes before
                // the success report, so later callbacks for this view find its wrapper.
                nativeAd.notifyNativeValue(values);
                viewMap.put(nfeedAdView, nativeAd);
                result.add(gmBridge);
            }
        }
        this.adLoader.nativeLoader.notifyAdSuccess(result);
    }

    @Override
    public void onNoAD(AdError error) {
        // A null error is still reported as a failure, with 80001 and a fixed message.
        if (error != null) {
            this.adLoader.nativeLoader.notifyAdFailed(error.getErrorCode(), error.getErrorMsg());
        } else {
            this.adLoader.nativeLoader.notifyAdFailed(80001, "adError is null");
        }
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        HashMap<NativeExpressADView, GdtNativeAd3> viewMap;
        MediationNativeAd nativeAd;
        viewMap = AdLoader.viewAdMap;
        if (viewMap != null) {
            nativeAd = viewMap.get(nativeExpressADView);
            if (nativeAd != null)
                nativeAd.notifyRenderFail(nativeExpressADView, 80003, "\u6e32\u67d3\u5931\u8d25");
        }
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        HashMap<NativeExpressADView, GdtNativeAd3> viewMap;
        MediationNativeAd nativeAd;
        viewMap = AdLoader.viewAdMap;
        if (viewMap != null) {
            nativeAd = viewMap.get(nativeExpressADView);
            if (nativeAd != null)
                nativeAd.notifyRenderSuccess(-1.0F, -2.0F);
        }
    }
}
