/*
 * Wraps a click listener so that taps closer than 1500 ms are throttled. The last accepted click
 * time is stored as a Long tag on the view, keyed by the view's own id.
 */
package app.ui2;

import android.view.View;

import com.netease.nis.basesdk.Logger;

public final class ClickDebounceListener implements View.OnClickListener {

    public final View.OnClickListener delegate;

    public ClickDebounceListener(View.OnClickListener listener) {
        this.delegate = listener;
    }

    public boolean dropClicks = true;

    /**
     * If clicks pass at 1000 and arrive at 2000 and 2600, the 2000 tap counts as a repeat, and the
     * 2600 tap passes because 1600 > 1500. A repeat passed through while dropClicks is false does
     * not refresh the stored time.
     */
    @Override
    final public void onClick(View v) {
        long nowTime = System.currentTimeMillis();
        // The tag must be a Long, and View.setTag(int, Object) requires the key to be an
        // application resource id, so the view needs such an id.
        long lastTime = v.getTag(v.getId()) != null ? (long)v.getTag(v.getId()) : 0;
        if (lastTime == 0 || (nowTime - lastTime) > 1500) {
            View.OnClickListener listener = this.delegate;
            if (listener != null)
                listener.onClick(v);
            v.setTag(v.getId(), nowTime);
            return;
        }

        if (dropClicks) {
            Logger.d("本次点击丢弃");
        } else {
            View.OnClickListener listener = this.delegate;
            if (listener != null) {
                listener.onClick(v);
            }
        }
    }
}
