package app.preview;

import android.animation.Animator;

import ad.bridge.gdt.AdCallbackRunnable;
import app.smart.RefreshHolder;
import refreshstate.RefreshPhase;

/**
 * Ends a step when its animation ends (or at once when there is none: onAnimationEnd(null)).
 * Kind 1: the end of a load on a refresh layout (target an AdCallbackRunnable over a RefreshHolder):
 * a layout still showing the finished load goes back to NONE.
 */
public final class AnimEndListener implements Animator.AnimatorListener {
    public final Object target;
    public final int kind;

    public AnimEndListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind != 1) return;
        // A cancelled animation (duration set to 0 before cancel) is not an end.
        if (animation != null && animation.getDuration() == 0) return;
        RefreshHolder holder = (RefreshHolder) ((AdCallbackRunnable) target).target;
        if (holder.refreshLayout.o00oO0O == RefreshPhase.LOAD_FINISH) {
            holder.refreshLayout.OooOOO0(RefreshPhase.NONE);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
