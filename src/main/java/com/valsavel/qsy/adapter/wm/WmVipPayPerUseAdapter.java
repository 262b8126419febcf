package com.valsavel.qsy.adapter.wm;

import android.view.View;

import com.valsavel.qsy.bean.wm.WmPayPerUseSkuDto;

import java.util.ArrayList;
import java.util.List;

/**
 * The VIP page's pay-per-use SKUs. A SKU click (VipPayPerUseClickListener) selects it; its action
 * button asks the page to buy it. The page's listener hears both.
 */
public class WmVipPayPerUseAdapter {
    public interface Listener {
        void onSkuSelected(int index, WmPayPerUseSkuDto sku, int position);

        void onSkuAction(int index, WmPayPerUseSkuDto sku, int position);
    }

    public final List<WmPayPerUseSkuDto> skus = new ArrayList<>();
    /** Position of the selected SKU, -1 before any click. */
    public int selectedPosition = -1;
    public Listener listener;

    public static void onSkuItemClick(int index, WmVipPayPerUseAdapter adapter, WmPayPerUseSkuDto sku, int position, View view) {
        adapter.selectedPosition = position;
        if (adapter.listener != null) {
            adapter.listener.onSkuSelected(index, sku, position);
        }
    }

    public static void onSkuActionClick(int index, WmVipPayPerUseAdapter adapter, WmPayPerUseSkuDto sku, int position, View view) {
        if (adapter.listener != null) {
            adapter.listener.onSkuAction(index, sku, position);
        }
    }
}
