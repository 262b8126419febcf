/*
 * Per-frame callback for an ENPlayView animation that writes progress into the view's OooOO0o
 * field and requests a redraw; mode 0 runs the value backwards, any other mode forwards.
 */
package app.anim;

import android.animation.ValueAnimator;

import moe.codeest.enviews.ENPlayView;

/**
 * 自定义动画更新监听器，在动画逻辑中保留对目标视图的对象引用
 * 并在每次更新回调中直接应用状态变化。
 */
public final class PlayUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ENPlayView view;
    public final int mode;

    public PlayUpdateListener(ENPlayView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {

        switch (mode) {

            // 反向进度
            case 0:
                // Mirrors the fraction, so a fraction of 0.25 stores 0.75 and the value falls from
                // 1 to 0 as the animation plays.
                float reverseProgress = 1.0F - animation.getAnimatedFraction();
                view.OooOO0o = reverseProgress;
                view.invalidate();
                break;

            default:
                float progress = animation.getAnimatedFraction();
                view.OooOO0o = progress;
                view.invalidate();
                break;
        }
    }
}
