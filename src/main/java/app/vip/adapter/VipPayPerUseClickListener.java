/*
 * Passes a click, together with its SKU, index and position, to one of two static
 * WmVipPayPerUseAdapter handlers. The constructor used sets the mode, so the argument order
 * decides which handler runs.
 */
package app.vip.adapter;

import android.view.View;

import com.valsavel.qsy.adapter.wm.WmVipPayPerUseAdapter;
import com.valsavel.qsy.bean.wm.WmPayPerUseSkuDto;

public final class VipPayPerUseClickListener implements View.OnClickListener {
    public final int mode;
    public final int index;
    public final WmVipPayPerUseAdapter adapter;
    public final WmPayPerUseSkuDto sku;
    public final int position;

    /**
     * Index-first argument order sets mode 0, so clicks go to onSkuItemClick.
     */
    public VipPayPerUseClickListener(int index, WmVipPayPerUseAdapter adapter, WmPayPerUseSkuDto sku, int position){
        this.mode = 0;
        this.index = index;
        this.adapter = adapter;
        this.sku = sku;
        this.position = position;
    }

    /**
     * Adapter-first argument order sets mode 1, so clicks go to onSkuActionClick; both
     * constructors store the same four values.
     */
    public VipPayPerUseClickListener(WmVipPayPerUseAdapter adapter, WmPayPerUseSkuDto sku, int index, int position){
        this.mode = 1;
        this.adapter = adapter;
        this.sku = sku;
        this.index = index;
        this.position = position;

    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                WmPayPerUseSkuDto sku = this.sku;
                int position = this.position;
                WmVipPayPerUseAdapter.onSkuItemClick(this.index, adapter, sku, position, view);
                break;
            }
            // Both handlers get the same arguments in the same order, index first.
            default:
                WmPayPerUseSkuDto sku = this.sku;
                int index = this.index;
                int position = this.position;
                WmVipPayPerUseAdapter.onSkuActionClick(index, adapter, sku, position, view);
                break;
        }
    }
}
