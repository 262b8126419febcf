/*
 * Forwards every ValueAnimator frame to one of three static callbacks, picked by an integer fixed
 * at construction. Target and argument are held as Object and cast only in the chosen branch, so
 * callers must pair them with the index: AppBarLayout and MaterialShapeDrawable for 0 or 1,
 * ExpandCollapseAnimationHelper and Rect otherwise.
 */
package com.google.android.material.appbar;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class OooO00o_2 implements ValueAnimator.AnimatorUpdateListener {
    public final int OooO0O0;
    public final Object OooO0OO;
    public final Object OooO0Oo;

    /**
     * Types are not checked here; a mismatched pair throws ClassCastException on the first
     * animation update, not at construction.
     */
    public OooO00o_2(Object target, Object argument, int which) {
        this.OooO0O0 = which;
        this.OooO0OO = target;
        this.OooO0Oo = argument;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Dispatches to one of several shared animator callbacks selected by the constructor's index
        switch (this.OooO0O0) {
            case 0:
                AppBarLayout.OooO00o((AppBarLayout) this.OooO0OO, (MaterialShapeDrawable) this.OooO0Oo, valueAnimator);
                return;
            case 1:
                AppBarLayout.OooO0O0((AppBarLayout) this.OooO0OO, (MaterialShapeDrawable) this.OooO0Oo, valueAnimator);
                return;
            // Any index other than 0 or 1, negatives included, lands here.
            default:
                ExpandCollapseAnimationHelper.OooO00o((ExpandCollapseAnimationHelper) this.OooO0OO, (Rect) this.OooO0Oo, valueAnimator);
                return;
        }
    }
}
