package app.smart.content;

import android.animation.ValueAnimator;

/** Moves the layout's content while a finishing animation runs. */
public interface ContentUpdateListener extends ValueAnimator.AnimatorUpdateListener {
}
