package ad.bridge.gdt;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.GdtDrawLoader;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Express (draw) load result of GdtNativeAdLoader: wraps each view as a GdtNativeAd kept in
 * ErrorMapper.adCache and reports the batch, or the SDK's failure (80001 when it gives none);
 * view events go to the ad the view belongs to.
 */
public final class GdtExpressAdListener implements NativeExpressAD.NativeExpressADListener {
    public final GdtNativeAdLoader owner;

    public GdtExpressAdListener(GdtNativeAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> views) {
        GdtDrawLoader loader = owner.loader;
        if (views == null || views.isEmpty()) {
            loader.notifyAdFailed(80001, "list is empty");
            return;
        }
        List<Object> result = new ArrayList<>();
        for (NativeExpressADView view : views) {
            if (view == null || view.getBoundData() == null) {
                continue;
            }
            Function<SparseArray<Object>, Object> gmBridge = loader.getGMBridge();
            GdtNativeAd ad = new GdtNativeAd(loader, gmBridge);
            ad.nativeAd = view;
            ad.isBidding = owner.loading;
            SparseArray<Object> values = new SparseArray<>();
            if (ad.isClientBidding()) {
                values.put(8016, Math.max(view.getECPM(), 0.0));
            }
            values.put(8045, view.getBoundData().getTitle());
            values.put(8046, view.getBoundData().getDesc());
            values.put(8033, true);
            ad.notifyNativeValue(values);
            ErrorMapper.adCache.put(view, ad);
            result.add(gmBridge);
        }
        loader.notifyAdSuccess(result);
    }

    @Override
    public void onNoAD(AdError error) {
        if (error != null) {
            owner.loader.notifyAdFailed(error.getErrorCode(), error.getErrorMsg());
        } else {
            owner.loader.notifyAdFailed(80001, "adError is null");
        }
    }

    @Override
    public void onRenderFail(NativeExpressADView view) {
        GdtNativeAd ad = ErrorMapper.adCache.get(view);
        if (ad != null) {
            ad.notifyRenderFail(view, 80003, "渲染失败");
        }
    }

    @Override
    public void onRenderSuccess(NativeExpressADView view) {
        GdtNativeAd ad = ErrorMapper.adCache.get(view);
        if (ad != null) {
            ad.notifyRenderSuccess(-1.0F, -2.0F);
        }
    }

    @Override
    public void onADExposure(NativeExpressADView view) {
        GdtNativeAd ad = ErrorMapper.adCache.get(view);
        if (ad != null) {
            ad.notifyOnShowAd();
        }
    }

    @Override
    public void onADClicked(NativeExpressADView view) {
        GdtNativeAd ad = ErrorMapper.adCache.get(view);
        if (ad != null) {
            ad.notifyOnClickAd();
        }
    }

    @Override
    public void onADClosed(NativeExpressADView view) {
        GdtNativeAd ad = ErrorMapper.adCache.remove(view);
        if (ad != null) {
            ad.sendDislikeNotification();
        }
        if (view != null) {
            view.destroy();
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView view) {
    }
}
