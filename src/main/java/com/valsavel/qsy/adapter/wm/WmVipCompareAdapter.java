package com.valsavel.qsy.adapter.wm;

import android.view.View;

import com.valsavel.qsy.bean.wm.WmCompareRowDto;

import java.util.ArrayList;
import java.util.List;

/**
 * The VIP page's free/Pro/Max compare block. Its clicks (VipCompareClickListener) go to the
 * listener the page sets: a row click, or the block's action button.
 */
public class WmVipCompareAdapter {
    public interface Listener {
        void onCompareItemClick(View view);

        void onCompareActionClick(View view);
    }

    public final List<WmCompareRowDto> rows = new ArrayList<>();
    public Listener listener;

    public static void onCompareItemClick(WmVipCompareAdapter adapter, View view) {
        if (adapter.listener != null) {
            adapter.listener.onCompareItemClick(view);
        }
    }

    public static void onCompareActionClick(WmVipCompareAdapter adapter, View view) {
        if (adapter.listener != null) {
            adapter.listener.onCompareActionClick(view);
        }
    }
}
