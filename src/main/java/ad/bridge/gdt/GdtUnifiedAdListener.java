package ad.bridge.gdt;

import android.content.Context;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.GdtDrawLoader;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Self-render load result of GdtNativeAdLoader: wraps each ad as a GdtNativeAd2 and reports the
 * batch, or the SDK's failure (80001 when it gives none).
 */
public final class GdtUnifiedAdListener implements NativeADUnifiedListener {
    public final GdtNativeAdLoader owner;
    public final MediationAdSlotValueSet slot;
    public final Context context;

    public GdtUnifiedAdListener(GdtNativeAdLoader owner, MediationAdSlotValueSet slot, Context context) {
        this.owner = owner;
        this.slot = slot;
        this.context = context;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> ads) {
        GdtDrawLoader loader = owner.loader;
        if (ads == null || ads.isEmpty()) {
            loader.notifyAdFailed(80001, "list is empty");
            return;
        }
        List<Object> result = new ArrayList<>();
        for (NativeUnifiedADData data : ads) {
            if (data == null) {
                continue;
            }
            Function<SparseArray<Object>, Object> gmBridge = loader.getGMBridge();
            GdtNativeAd2 ad = new GdtNativeAd2(loader, gmBridge);
            ad.adData = data;
            ad.context = context;
            ad.useWorkThread = owner.loading;
            ad.videoOption = slot.getGdtVideoOption() instanceof VideoOption ? (VideoOption) slot.getGdtVideoOption() : null;
            SparseArray<Object> values = new SparseArray<>();
            values.put(8060, data.getAdPatternType() == 2 ? 5 : 3);
            values.put(8045, data.getTitle());
            values.put(8046, data.getDesc());
            if (ad.isClientBidding()) {
                values.put(8016, Math.max(data.getECPM(), 0.0));
            }
            values.put(8033, true);
            ad.notifyNativeValue(values);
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
}
