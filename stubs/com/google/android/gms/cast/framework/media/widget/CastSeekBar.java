// Stand-in for Cast framework CastSeekBar: the seek bar widget.
package com.google.android.gms.cast.framework.media.widget;

public class CastSeekBar {
}
