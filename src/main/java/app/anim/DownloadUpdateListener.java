/*
 * Per-frame callback for an ENDownloadView animation: on every update it copies the animator's
 * current fraction into the view's OooOOO0 field and requests a redraw, so drawing code that reads
 * that field follows the animation.
 */
package app.anim;

import android.animation.ValueAnimator;

import moe.codeest.enviews.ENDownloadView;

/**
 * 自定义动画更新监听器，保存对目标视图的引用
 * 并用动画进度更新视图状态。
 */
public final class DownloadUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ENDownloadView view;
    public final int mode;

    public DownloadUpdateListener(ENDownloadView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {

        // The fraction runs from 0 to 1 over the animation, with the interpolator already applied.
        float fraction = animation.getAnimatedFraction();

        switch (mode) {

            case 0:
                view.OooOOO0 = fraction;
                // invalidate schedules a redraw; without it the new value would not appear until
                // some other redraw happens.
                view.invalidate();
                break;

            default:
                view.OooOOO0 = fraction;

                if (view.OooOo00 != 5) {
                    int state = ENDownloadView.OooOo0;
                }

                view.invalidate();
                break;
        }
    }
}
