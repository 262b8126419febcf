// Stand-in for Cast framework CastSeekBar: the seek bar widget.
package com.google.android.gms.cast.framework.media.widget;

import android.content.Context;
import android.view.View;

public class CastSeekBar extends View {
    public CastSeekBar(Context context) {
        super(context);
    }

    /** The bar's position, ms from the start of the seekable range. */
    public int progress;

    public int getProgress() {
        return progress;
    }
}
