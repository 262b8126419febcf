package app.adapter.ks;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.msdk.adapter.ks.KsBannerLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsLoadManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Banner, feed and native routes end in the SDK's failure; bad input and unknown types in 80001. */
@RunWith(RobolectricTestRunner.class)
public class BannerLoadHelperTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private static MediationAdSlotValueSet slot(final int subType, final int originType) {
        return new MediationAdSlotValueSet() {
            @Override public int getAdSubType() { return subType; }
            @Override public int getOriginType() { return originType; }
            @Override public float getExpressWidth() { return 360F; }
        };
    }

    private int load(String adnId, Context context, MediationAdSlotValueSet slot) {
        KsBannerLoader loader = new KsBannerLoader();
        loader.setAdnId(adnId);
        new BannerLoadHelper(loader).loadAd(context, slot);
        return loader.lastErrorCode;
    }

    @Test
    public void loadsEndInFailureCallbacks() {
        assertEquals(KsLoadManager.NO_FILL_CODE, load("123", context, slot(0, 0)));
        assertEquals(KsLoadManager.NO_FILL_CODE, load("123", context, slot(4, 1)));
        assertEquals(KsLoadManager.NO_FILL_CODE, load("123", context, slot(4, 2)));
        assertEquals(80001, load("123", context, slot(4, 3)));
        assertEquals(80001, load("abc", context, slot(0, 0)));
        assertEquals(80001, load("123", null, slot(0, 0)));
    }
}
