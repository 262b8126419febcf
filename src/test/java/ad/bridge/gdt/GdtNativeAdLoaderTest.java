package ad.bridge.gdt;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.msdk.adapter.gdt.GdtDrawLoader;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.nativ.NativeExpressAD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Express and self-render GDT loads end in the loader's failure callback with the SDK's no-fill code. */
@RunWith(RobolectricTestRunner.class)
public class GdtNativeAdLoaderTest {

    static MediationAdSlotValueSet slot(final boolean express) {
        return new MediationAdSlotValueSet() {
            @Override public String getADNId() { return "9001"; }
            @Override public boolean isExpress() { return express; }
            @Override public float getExpressWidth() { return 320.7F; }
            @Override public int getGdtMinVideoDuration() { return 5; }
        };
    }

    @Test
    public void expressAndUnifiedLoadsReportNoFill() {
        Context context = ApplicationProvider.getApplicationContext();
        GdtDrawLoader express = new GdtDrawLoader();
        new GdtNativeAdLoader(express).loadAd(context, slot(true));
        assertEquals(NativeExpressAD.NO_FILL_CODE, express.lastErrorCode);

        GdtDrawLoader unified = new GdtDrawLoader();
        new GdtNativeAdLoader(unified).loadAd(context, slot(false));
        assertEquals(NativeExpressAD.NO_FILL_CODE, unified.lastErrorCode);
    }
}
