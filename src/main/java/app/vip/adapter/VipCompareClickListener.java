/*
 * Passes a view click to one of two static WmVipCompareAdapter handlers, chosen by the kind fixed
 * at construction.
 */
package app.vip.adapter;

import android.view.View;

import com.valsavel.qsy.adapter.wm.WmVipCompareAdapter;

public final class VipCompareClickListener implements View.OnClickListener {
    public final int kind;
    public final WmVipCompareAdapter adapter;


    public VipCompareClickListener(WmVipCompareAdapter adapter, int kind){
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view){
        switch(this.kind){
            case 0:
                WmVipCompareAdapter.onCompareItemClick(this.adapter, view);
                break;
            // Every kind other than 0 goes to onCompareActionClick, not only 1.
            default:
                WmVipCompareAdapter.onCompareActionClick(this.adapter, view);
                break;
        }
    }

}
