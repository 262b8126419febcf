/*
 * Adapts one View.OnClickListener type to two WebFragment click handlers, choosing the handler by
 * the actionId fixed at construction.
 */
package com.valsavel.qsy.ui.web;

import android.view.View;

public final class WebClickDispatcher implements android.view.View.OnClickListener {
    public final int actionId;
    public final WebFragment fragment;

    public WebClickDispatcher(WebFragment webFragment, int i) {
        this.actionId = i;
        this.fragment = webFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 selects onFirstClick; every other value, negatives included, falls to
        // onSecondClick, each receiving the fragment and the clicked view.
        switch (this.actionId) {
            case 0:
                WebFragment.onFirstClick(this.fragment, view);
                return;
            default:
                WebFragment.onSecondClick(this.fragment, view);
                return;
        }
    }
}
