package app.refresh;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import refreshstate.RefreshPhase;

/**
 * A refresh started later (posted on the layout's handler): when it runs, an idle layout with
 * refresh enabled goes to REFRESHING. duration is the opening animation's length; with
 * animationOnly the listeners are not told.
 */
public final class DelayedRefreshTask implements Runnable {
    public final SmartRefreshLayout layout;
    public final int duration;
    public final boolean animationOnly;

    public DelayedRefreshTask(SmartRefreshLayout layout, int duration, boolean animationOnly) {
        this.layout = layout;
        this.duration = duration;
        this.animationOnly = animationOnly;
    }

    @Override
    public void run() {
        if (layout.o00oO0O == RefreshPhase.NONE && layout.OooOO0(layout.OooOoo)) {
            layout.setStateRefreshing(!animationOnly);
        }
    }
}
