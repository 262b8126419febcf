package hooks;

import android.animation.ValueAnimator;

import refreshapi.RefreshPart;
import refreshstate.RefreshPhase;

/** The refresh layout's kernel: what its header, footer and helpers call to move it. */
public interface HookCallback {
    /** Animates the spinner to endSpinner; null when no animation is started. */
    ValueAnimator animateTo(int endSpinner);

    void moveSpinner(int spinner, boolean dragging);

    void setState(RefreshPhase state);

    /** Sets the background color drawn behind component (header or footer). */
    void setComponentFlag(RefreshPart component, int color);
}
