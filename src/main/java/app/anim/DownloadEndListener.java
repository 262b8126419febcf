/*
 * Animator end callback for an ENDownloadView: when the animation finishes it sets the view's
 * OooO0O0 field to 1 and calls ENDownloadView.OooO00o with the view.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import moe.codeest.enviews.ENDownloadView;

/**
 * 动画结束监听器，将视图的状态字段设为 1 并通知视图。
 */
public final class DownloadEndListener extends AnimatorListenerAdapter {

    public final ENDownloadView view;
    public final int mode;

    public DownloadEndListener(ENDownloadView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {

        // Both branches do the same work, so the mode passed in does not change the outcome.
        switch (mode) {

            case 0:
                view.OooO0O0 = 1;
                ENDownloadView.OooO00o(view);
                break;

            default:
                view.OooO0O0 = 1;
                ENDownloadView.OooO00o(view);
                break;
        }
    }
}
