package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.luck.picture.lib.PictureSelectorPreviewFragment;

import app.reflect.HiddenMembers;

/**
 * Ends a full-screen toggle of the preview page: once the bars' animation is over, the page takes
 * the next toggle again (its isAnimationStart flag is cleared).
 */
public final class PreviewAnimatorListener extends AnimatorListenerAdapter {
    public final PictureSelectorPreviewFragment fragment;
    public final int kind;

    public PreviewAnimatorListener(PictureSelectorPreviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        HiddenMembers.set(PictureSelectorPreviewFragment.class, fragment, "isAnimationStart", false);
    }
}
