// Stand-in for Cast framework CastSeekBar: the seek bar widget.
package com.google.android.gms.cast.framework.media.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CastSeekBar extends View {
    /** The bar's position, ms from the start of the seekable range. */
    public int progress;

    public int getProgress() {
        return progress;
    }
    public static int OooOo0;

    /** The seekable range; width is the largest progress. */
    public final Range OooO0O0 = new Range();
    /** True while the user is dragging the thumb. */
    public boolean OooO0OO;
    /** The seek listener (the cast UI controller's adapter), if any. */
    public Object OooO0oO;

    public CastSeekBar(Context context) {
        super(context);
    }

    public CastSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Moves the thumb to {@code value}, kept within 0..width. */
    public void OooO0Oo(int value) {
        progress = Math.max(0, Math.min(value, OooO0O0.width));
        invalidate();
    }

    /** Starts a seek gesture. */
    public void OooO0o0() {
        OooO0OO = true;
    }

    public static final class Range {
        public int width;
    }
}
