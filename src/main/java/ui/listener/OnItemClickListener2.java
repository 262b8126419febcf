/*
 * Declares a callback for a click on an adapter item, given its view and position.
 */
package ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener2 {
    void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position);
}
