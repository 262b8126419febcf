/*
 * Wraps one of two deferred calls as a Runnable, chosen by actionId: applying a batch video dialog
 * to a RecyclerView, or navigating from an Activity with a VIP retention context.
 */
package com.valsavel.qsy.ui.wm;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.valsavel.qsy.bean.wm.WmVipRetentionContext;

public final class WmDispatchRunnable implements Runnable {
    public final int actionId;
    public final Object target;
    public final Object argument;

    public WmDispatchRunnable(Object obj, Object obj2, int i) {
        this.actionId = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // target and argument are stored as Object and cast here per actionId, so a mismatched
        // pair raises ClassCastException only when run executes, not at construction.
        switch (this.actionId) {
            case 0:
                WmBatchVideoListDialog.applyToRecyclerView((WmBatchVideoListDialog) this.target, (RecyclerView) this.argument);
                return;
            default:
                WmVipNavigator.navigateWithRetention((Activity) this.target, (WmVipRetentionContext) this.argument);
                return;
        }
    }
}
