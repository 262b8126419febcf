package app.vip.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.valsavel.qsy.adapter.wm.WmVipCompareAdapter;
import com.valsavel.qsy.adapter.wm.WmVipPayPerUseAdapter;
import com.valsavel.qsy.bean.wm.WmPayPerUseSkuDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VipClickListenerTest {
    @Test
    public void clicksReachTheVipPageAdapters() {
        View view = new View(ApplicationProvider.getApplicationContext());
        final List<String> calls = new ArrayList<>();

        WmVipCompareAdapter compare = new WmVipCompareAdapter();
        compare.listener = new WmVipCompareAdapter.Listener() {
            @Override
            public void onCompareItemClick(View v) {
                calls.add("compareItem");
            }

            @Override
            public void onCompareActionClick(View v) {
                calls.add("compareAction");
            }
        };
        new VipCompareClickListener(compare, 0).onClick(view);
        new VipCompareClickListener(compare, 1).onClick(view);

        WmVipPayPerUseAdapter perUse = new WmVipPayPerUseAdapter();
        final WmPayPerUseSkuDto sku = new WmPayPerUseSkuDto("VIDEO_MINUTES", "SKU_VIDEO_MIN", "min", null, 3, "9.9");
        perUse.listener = new WmVipPayPerUseAdapter.Listener() {
            @Override
            public void onSkuSelected(int index, WmPayPerUseSkuDto s, int position) {
                assertSame(sku, s);
                calls.add("select " + index + "/" + position);
            }

            @Override
            public void onSkuAction(int index, WmPayPerUseSkuDto s, int position) {
                calls.add("buy " + index + "/" + position);
            }
        };
        // The two constructors take index and position in different orders.
        new VipPayPerUseClickListener(1, perUse, sku, 2).onClick(view);
        new VipPayPerUseClickListener(perUse, sku, 3, 4).onClick(view);

        assertEquals(2, perUse.selectedPosition);
        assertEquals("[compareItem, compareAction, select 1/2, buy 3/4]", calls.toString());
    }
}
