/*
 * Passes each unhandled key event to a static AppBarLayout.BaseBehavior method, together with the
 * behavior, view and app bar captured at construction.
 */
package com.google.android.material.appbar;

import android.view.KeyEvent;
import android.view.View;

public final class OooO0O0_2 implements View.OnUnhandledKeyEventListener {
    public final AppBarLayout.BaseBehavior OooO00o;
    public final View OooO0O0;
    public final AppBarLayout OooO0OO;

    public OooO0O0_2(AppBarLayout.BaseBehavior baseBehavior, View view, AppBarLayout appBarLayout) {
        this.OooO00o = baseBehavior;
        this.OooO0O0 = view;
        this.OooO0OO = appBarLayout;
    }

    @Override
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        // The boolean returned tells the framework whether the event was consumed.
        return AppBarLayout.BaseBehavior.OooO00o(this.OooO00o, this.OooO0O0, this.OooO0OO, view, keyEvent);
    }
}
