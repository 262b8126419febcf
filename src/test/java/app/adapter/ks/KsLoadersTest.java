package app.adapter.ks;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.util.SparseArray;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.msdk.adapter.ks.KsDrawLoader;
import com.bytedance.msdk.adapter.ks.KsInterstitialLoader;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class KsLoadersTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private static MediationAdSlotValueSet slot(final String id, final boolean express) {
        return new MediationAdSlotValueSet() {
            @Override public String getADNId() { return id; }
            @Override public boolean isExpress() { return express; }
        };
    }

    @Test
    public void nativeLoaderEndsInSdkFailureOrInvalidId() {
        KsNativeLoader loader = new KsNativeLoader();
        new KsNativeAdLoader().loadAd(context, slot("12345", false), loader);
        assertEquals(KsLoadManager.NO_FILL_CODE, loader.lastErrorCode);

        KsNativeLoader express = new KsNativeLoader();
        new KsNativeAdLoader().loadAd(context, slot("12345", true), express);
        assertEquals(KsLoadManager.NO_FILL_CODE, express.lastErrorCode);

        KsNativeLoader bad = new KsNativeLoader();
        new KsNativeAdLoader().loadAd(context, slot("not-a-number", false), bad);
        assertEquals(80001, bad.lastErrorCode);
    }

    @Test
    public void drawAndInterstitialLoadersEndInSdkFailure() {
        KsDrawLoader draw = new KsDrawLoader();
        new DrawLoadHelper(draw).loadAd(context, slot("777", false));
        assertEquals(KsLoadManager.NO_FILL_CODE, draw.lastErrorCode);

        KsInterstitialLoader inter = new KsInterstitialLoader();
        inter.setAdnId("888");
        KsInterstitialLoadTask task = new KsInterstitialLoadTask(inter);
        task.loadAd(slot("888", false));
        assertEquals(KsLoadManager.NO_FILL_CODE, inter.lastErrorCode);

        KsInterstitialLoader badId = new KsInterstitialLoader();
        new KsInterstitialLoadTask(badId).loadAd(slot(null, false));
        assertEquals(80001, badId.lastErrorCode);
    }

    @Test
    public void bidWinAndLossNoticesReachTheAd() {
        final List<Object[]> calls = new ArrayList<>();
        KsNativeAd ad = (KsNativeAd) Proxy.newProxyInstance(KsNativeAd.class.getClassLoader(), new Class[]{KsNativeAd.class},
                (proxy, method, args) -> {
                    calls.add(new Object[]{method.getName(), args});
                    return method.getReturnType() == int.class ? 0 : null;
                });
        KsMediationNativeAd nativeAd = new KsMediationNativeAd(new KsNativeLoader(), null);
        nativeAd.ksNativeAd = ad;

        Map<String, Object> win = new HashMap<>();
        win.put(BidUtils.KEY_WIN_ECPM, 300);
        win.put(BidUtils.KEY_LOSE_ECPM, 200);
        SparseArray<Object> params = new SparseArray<>();
        params.put(8006, win);
        nativeAd.applyFunction(8142, params, Void.class);
        assertEquals("setBidEcpm", calls.get(0)[0]);
        assertEquals(300L, ((Object[]) calls.get(0)[1])[0]);
        assertEquals(200L, ((Object[]) calls.get(0)[1])[1]);

        Map<String, Object> loss = new HashMap<>();
        loss.put(BidUtils.KEY_LOSE_REASON, 2);
        loss.put(BidUtils.KEY_WIN_ECPM, 500);
        loss.put(BidUtils.KEY_ADN_NAME, "other");
        params.put(8006, loss);
        nativeAd.applyFunction(8144, params, Void.class);
        Object[] lossArgs = (Object[]) calls.get(1)[1];
        assertEquals("reportAdExposureFailed", calls.get(1)[0]);
        assertEquals(2, lossArgs[0]);
        assertEquals(500, ((AdExposureFailedReason) lossArgs[1]).winEcpm);
        assertEquals("other", ((AdExposureFailedReason) lossArgs[1]).adnName);

        // 8109 releases the ad; 8120 then reports it released.
        nativeAd.applyFunction(8109, params, Void.class);
        assertEquals(Boolean.TRUE, nativeAd.applyFunction(8120, params, Boolean.class));
    }
}
