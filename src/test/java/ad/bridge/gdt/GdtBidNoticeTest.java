package ad.bridge.gdt;

import static org.junit.Assert.assertEquals;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** The GDT self-render ad's win notice and readiness answer, through the adapter's own work-thread helpers. */
@RunWith(RobolectricTestRunner.class)
public class GdtBidNoticeTest {

    @Test
    public void winNoticeSendsTruncatedCpmAndReadinessIs2Or4() throws Exception {
        final List<String> calls = new ArrayList<>();
        NativeUnifiedADData ad = (NativeUnifiedADData) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{NativeUnifiedADData.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args != null && args.length > 0 ? args[0] : ""));
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
        ConnectionRecord record = new ConnectionRecord(new MediationAdLoaderBaseFunction() {}, null);
        record.nativeAd = ad;
        SparseArray<Object> values = new SparseArray<>();
        values.put(8016, 7.8);
        record.notifyNativeValue(values);

        new NativeUnifiedAdRunnable(record, 5).run();
        assertEquals("sendWinNotification7", calls.get(0));

        assertEquals(2, new AdValidityCallable(record).call());
        record.nativeAd = null;
        assertEquals(4, new AdValidityCallable(record).call());
        // Every other action is skipped once the ad is gone.
        new NativeUnifiedAdRunnable(record, 2).run();
        assertEquals(2, calls.size());
    }
}
