package app.drag;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Touch listener that allows a view to be dragged within a FrameLayout,
 * while keeping its margins within set bounds and detecting drag vs click behavior.
 */
public final class DragTouchListener implements View.OnTouchListener {

    public GSYBaseVideoPlayer videoPlayer;
    public int downRawX, downRawY;     // Initial touch position
    public int touchOffsetX, touchOffsetY; // Offset between touch and view position
    public int maxLeftMargin, maxTopMargin; // Max margin bounds

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        // Masking drops the pointer index bits, leaving only the action code for the switch.
        int action = event.getAction() & MotionEvent.ACTION_MASK;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Record initial touch and view position
                downRawX = rawX;
                downRawY = rawY;
                // The cast requires the player's layout params to be FrameLayout params.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) videoPlayer.getLayoutParams();
                // Storing the finger-to-margin offset stops the view jumping: down at 300 over
                // margin 100 gives 200, so moving to 350 sets 150.
                touchOffsetX = rawX - params.leftMargin;
                touchOffsetY = rawY - params.topMargin;
                break;

            case MotionEvent.ACTION_MOVE:
                params = (FrameLayout.LayoutParams) videoPlayer.getLayoutParams();
                params.leftMargin = rawX - touchOffsetX;
                params.topMargin = rawY - touchOffsetY;

                // Clamp margins into the bounds
                if (params.leftMargin >= maxLeftMargin) params.leftMargin = maxLeftMargin;
                if (params.topMargin >= maxTopMargin) params.topMargin = maxTopMargin;
                // Lower bounds run last, so a negative maximum still ends at 0.
                if (params.leftMargin <= 0) params.leftMargin = 0;
                if (params.topMargin <= 0) params.topMargin = 0;

                videoPlayer.setLayoutParams(params);
                break;

            // Returning true at five pixels or more consumes the release, so the view's own click
            // handling does not run.
            case MotionEvent.ACTION_UP:
                // Return true if it was a drag (i.e. movement is significant)
                return Math.abs(downRawX - rawX) >= 5 || Math.abs(downRawY - rawY) >= 5;
        }

        // DOWN and MOVE return false, so the view's own touch handling still runs.
        return false;
    }
}
