// Stand-in for SmartRefreshLayout (io.github.scwang90 refresh-layout-kernel): nothing in the app shows it;
// only the project's refresh kernel (app.stats.AdConfigHandler) and two runnables reach it, under the
// shrunk field and method names below. It keeps the state they read and write and animates the spinner.
package com.scwang.smart.refresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import hooks.HookCallback;
import refreshapi.FooterComponent;
import refreshapi.HeaderComponent;
import refreshapi.RefreshPart;
import refreshcontent.ContentWrapper;
import refreshstate.RefreshPhase;

public class SmartRefreshLayout extends ViewGroup {
    /** Layout params used for a header or footer that has none of its own. */
    public static final ViewGroup.MarginLayoutParams o000000 = new ViewGroup.MarginLayoutParams(-1, -2);

    /** Current spinner offset: positive pulls the header down, negative pulls the footer up. */
    public int OooO0OO;
    /** Rebound animation duration, ms. */
    public int OooO0oO = 300;
    /** Last touch x. */
    public float OooOO0O;
    /** Ids of the views translated instead of the content (0: the content itself). */
    public int OooOo00;
    public int OooOo0;
    public Interpolator OooOoOO = new DecelerateInterpolator();
    /** Refresh (header) and load (footer) enabled. */
    public boolean OooOoo = true;
    public boolean OooOooO = false;
    /** Clip the header / footer when it is fixed behind the content. */
    public boolean OooOooo;
    public boolean Oooo000_2;
    /** The content follows the header / footer. */
    public boolean Oooo00O = true;
    public boolean Oooo00o = true;
    /** The footer follows the content when there is no more data. */
    public boolean Oooo0_2;
    /** Scroll the content on when loading finishes. */
    public boolean Oooo0oo = true;
    /** No more data to load. */
    public boolean OoooOO0;
    /** Header and footer heights, and their insets. */
    public int Ooooo0o;
    public int OooooOO;
    public int Oooooo0;
    public int Oooooo;
    /** Max drag rates (below 10: times the height, else pixels). */
    public float OoooooO = 2.5F;
    public float Ooooooo = 2.5F;
    /** The footer's no-more-data state is in effect. */
    public boolean o000oOoO;
    /** Trigger rates (below 10: times the height, else pixels). */
    public float o0OoOo0 = 1.0F;
    public float ooOO = 1.0F;
    /** Background colors of header and footer, and their paint. */
    public int o0ooOoO;
    public int o0OOO0o;
    public Paint o00ooo;
    public HeaderComponent o00Oo0;
    public FooterComponent o00Ooo;
    public ContentWrapper o00o0O;
    /** The kernel that moves this layout. */
    public HookCallback o00oO0o;
    /** State and vice state. */
    public RefreshPhase o00oO0O = RefreshPhase.NONE;
    public RefreshPhase o0ooOO0 = RefreshPhase.NONE;
    /** The running spinner animation. */
    public ValueAnimator o000OOo;
    public Handler oo000o = new Handler(Looper.getMainLooper());

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /** Animates the spinner from where it is to endSpinner; null when it is there already. */
    public ValueAnimator OooO0oO(int endSpinner, int startDelay, Interpolator interpolator, int duration) {
        if (OooO0OO == endSpinner) {
            return null;
        }
        if (o000OOo != null) {
            o000OOo.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofInt(OooO0OO, endSpinner);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.setStartDelay(startDelay);
        animator.addUpdateListener(a -> {
            int value = (Integer) a.getAnimatedValue();
            if (o00oO0o != null) {
                o00oO0o.moveSpinner(value, false);
            } else {
                OooO0OO = value;
            }
        });
        o000OOo = animator;
        animator.start();
        return animator;
    }

    /** Whether refresh or load, as given by enable, may run. */
    public boolean OooOO0(boolean enable) {
        return enable;
    }

    /** Whether the content follows the given header or footer. */
    public boolean OooOO0O(boolean enable, RefreshPart part) {
        return enable || part == null;
    }

    /** Makes state the current state. */
    public void OooOOO0(RefreshPhase state) {
        if (o00oO0O != state) {
            o00oO0O = state;
            o0ooOO0 = state;
        }
    }

    /** Records a state that can't be taken now (another one is running). */
    public void setViceState(RefreshPhase state) {
        o0ooOO0 = state;
    }

    public void setStateRefreshing(boolean notify) {
        OooOOO0(RefreshPhase.REFRESHING);
    }

    public void setStateLoading(boolean notify) {
        OooOOO0(RefreshPhase.LOADING);
    }
}
