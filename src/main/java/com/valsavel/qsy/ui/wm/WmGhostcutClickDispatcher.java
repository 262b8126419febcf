/*
 * Lets one OnClickListener class serve nine click handlers of WmGhostcutRegionActivity: each
 * instance binds the activity and an actionId, and a click forwards the activity and the clicked
 * view to the handler for that id.
 */
package com.valsavel.qsy.ui.wm;

import android.view.View;

public final class WmGhostcutClickDispatcher implements android.view.View.OnClickListener {
    public final int actionId;
    public final WmGhostcutRegionActivity activity;

    public WmGhostcutClickDispatcher(WmGhostcutRegionActivity wmGhostcutRegionActivity, int i) {
        this.actionId = i;
        this.activity = wmGhostcutRegionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 through 7 map to the first through eighth handlers in order; 8 and any value
        // outside that range, such as -1, reach onNinthClick, so every click is handled.
        switch (this.actionId) {
            case 0:
                WmGhostcutRegionActivity.onFirstClick(this.activity, view);
                return;
            case 1:
                WmGhostcutRegionActivity.onSecondClick(this.activity, view);
                return;
            case 2:
                WmGhostcutRegionActivity.onThirdClick(this.activity, view);
                return;
            case 3:
                WmGhostcutRegionActivity.onFourthClick(this.activity, view);
                return;
            case 4:
                WmGhostcutRegionActivity.onFifthClick(this.activity, view);
                return;
            case 5:
                WmGhostcutRegionActivity.onSixthClick(this.activity, view);
                return;
            case 6:
                WmGhostcutRegionActivity.onSeventhClick(this.activity, view);
                return;
            case 7:
                WmGhostcutRegionActivity.onEighthClick(this.activity, view);
                return;
            default:
                WmGhostcutRegionActivity.onNinthClick(this.activity, view);
                return;
        }
    }
}
