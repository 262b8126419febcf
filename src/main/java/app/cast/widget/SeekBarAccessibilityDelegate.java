/*
 * Accessibility delegate that makes a CastSeekBar report itself as a standard SeekBar. It offers
 * scroll forward and backward while the view is enabled, and turns those actions into seeks of one
 * twentieth of the bar's range, then notifies the bar's listener.
 */
package app.cast.widget;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;

import app.stats.ListenerAdapter;

public final class SeekBarAccessibilityDelegate extends View.AccessibilityDelegate {
    public final CastSeekBar seekBar;

    public SeekBarAccessibilityDelegate(CastSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        event.setClassName(SeekBar.class.getName());
        CastSeekBar castSeekBar = this.seekBar;
        // The item count comes from the bar's OooO0O0.width and the current index from
        // getProgress, so services can read the position against that total.
        event.setItemCount(castSeekBar.OooO0O0.width);
        event.setCurrentItemIndex(castSeekBar.getProgress());
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(SeekBar.class.getName());
        if (host.isEnabled()) {
            // Action ids 4096 and 8192 are added only while the view is enabled, matching the
            // enabled check in performAccessibilityAction.
            info.addAction(4096);
            info.addAction(8192);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        if (!host.isEnabled()) {
            return false;
        }
        // Default handling is tried first, so only actions it leaves unhandled reach the scroll
        // code below.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD || action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
            CastSeekBar castSeekBar = this.seekBar;
            int ignored = CastSeekBar.OooOo0;
            castSeekBar.OooO0o0();
            // Integer division gives 5 percent of the width value; for example, 60000 gives a step
            // of 3000, while any value under 20 gives 0 and the seek does not move.
            int step = castSeekBar.OooO0O0.width / 20;
            if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
                step = -step;
            }
            castSeekBar.OooO0Oo(castSeekBar.getProgress() + step);
            // The OooO0OO flag is cleared after the seek, and the listener, when set, is told of
            // the new progress.
            castSeekBar.OooO0OO = false;
            ListenerAdapter listenerAdapter = (ListenerAdapter) castSeekBar.OooO0oO;
            if (listenerAdapter != null) {
                listenerAdapter.onSeekProgress(castSeekBar);
            }
            return true;
        }
        return false;
    }
}
