/*
 * Routes Android activity lifecycle events to one of two handlers chosen by an integer mode fixed
 * at construction. In mode 0 each event writes the activity class name and a millisecond timestamp
 * into shared fields and parallel lists of an ActivityTracker, and keeps a resumed-minus-paused
 * count. In any other mode the events go to a QuickLoginUiApplier: login activities have their
 * events forwarded to the configured user callbacks, and the first resume after a destroy applies
 * the configured window, orientation, views and background. Protocol detail activities get their
 * own layout and background on every resume. Exceptions in the login handling are caught and
 * printed, so a failed customization never propagates into the framework callback.
 */
package app.diagnostics;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.netease.nis.basesdk.Logger;
import com.netease.nis.quicklogin.R;
import com.netease.nis.quicklogin.ui.CmccLoginActivity;
import com.netease.nis.quicklogin.ui.ProtocolDetailActivity;
import com.netease.nis.quicklogin.ui.YDQuickLoginActivity;

import java.lang.ref.WeakReference;

import app.notify.CommonUtils;

import app.login.QuickLoginUiApplier;
import app.login.AuthUtils;

/**
 * Activity lifecycle callbacks that either record the activity history of an
 * {@link ActivityTracker} (mode 0) or apply the quick login UI customization of a
 * {@link QuickLoginUiApplier} (any other mode).
 */
public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {

    /**
     * Selects the handler for every callback: 0 means tracker bookkeeping, any other value means
     * login UI handling.
     */
    public final int mode;
    /**
     * Must be an ActivityTracker when mode is 0 and a QuickLoginUiApplier otherwise, or the casts
     * in the callbacks throw ClassCastException.
     */
    public final Object target;

    public ActivityLifecycleDispatcher(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }
    private final void recordCreation(Activity activity, Bundle bundle) {
    }
    private final void recordBundle(Activity activity, Bundle bundle) {
    }
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // In both branches the user onCreate hook runs only for a login activity and only when
        // uiConfig and its lifecycle callbacks are both set.
        switch (this.mode) {
            case 0:
                String activityName = activity.getClass().getName();
                ActivityTracker tracker = (ActivityTracker)this.target;
                tracker.lastCreateName = activityName;
                tracker.lastCreateTime = System.currentTimeMillis();
                // Names and times are appended as a pair, so aliveNames and aliveTimes stay
                // index-aligned for the removal in onActivityDestroyed.
                tracker.aliveNames.add(tracker.lastCreateName);
                tracker.aliveTimes.add(tracker.lastCreateTime);
                return;
            default:
                QuickLoginUiApplier.logActivityLifecycle(((QuickLoginUiApplier)this.target), activity, "onActivityCreated");
                try { if (QuickLoginUiApplier.isLoginActivity(((QuickLoginUiApplier)this.target), activity) && ((QuickLoginUiApplier)this.target).uiConfig != null && ((QuickLoginUiApplier)this.target).uiConfig.getActivityLifecycleCallbacks() != null) { ((QuickLoginUiApplier)this.target).uiConfig.getActivityLifecycleCallbacks().onCreate(activity); break; } } catch (Exception exception) { exception.printStackTrace(); }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (this.mode) {
            case 0:
                String activityName = activity.getClass().getName();
                ActivityTracker tracker = (ActivityTracker)this.target;
                // indexOf finds the first match, so with duplicate names the oldest entry goes:
                // for aliveNames [A, B, A], destroying A removes index 0 and leaves [B, A].
                int index = tracker.aliveNames.indexOf(activityName);
                // When the name was never recorded, indexOf returns -1 and nothing is removed, but
                // the destruction is still logged as finished below.
                if (index >= 0 && index < tracker.aliveNames.size()) {
                    tracker.aliveNames.remove(index);
                    // Removing the same index from both lists keeps names and times paired.
                    tracker.aliveTimes.remove(index);
                }
                tracker.finishedNames.add(activityName);
                tracker.finishedTimes.add(System.currentTimeMillis());
                return;
            default:
                // Setting loginUiNotSet back to true makes the next resumed login activity rebuild
                // its customization. The layouts behind rootRef, navGroupRef and bodyRef are
                // emptied only while their weak references still hold a view. videoView is dropped
                // so a later resume does not restart it.
                try { if (QuickLoginUiApplier.isLoginActivity(((QuickLoginUiApplier)this.target), activity)) { ((QuickLoginUiApplier)this.target).loginUiNotSet = true; if (((QuickLoginUiApplier)this.target).uiConfig != null && ((QuickLoginUiApplier)this.target).uiConfig.getActivityLifecycleCallbacks() != null) { ((QuickLoginUiApplier)this.target).uiConfig.getActivityLifecycleCallbacks().onDestroy(activity); } if (AuthUtils.isReferenceAlive(((QuickLoginUiApplier)this.target).rootRef)) { ((RelativeLayout)((QuickLoginUiApplier)this.target).rootRef.get()).removeAllViews(); } if (AuthUtils.isReferenceAlive(((QuickLoginUiApplier)this.target).navGroupRef)) { ((RelativeLayout)((QuickLoginUiApplier)this.target).navGroupRef.get()).removeAllViews(); } if (AuthUtils.isReferenceAlive(((QuickLoginUiApplier)this.target).bodyRef)) { ((RelativeLayout)((QuickLoginUiApplier)this.target).bodyRef.get()).removeAllViews(); } if (((QuickLoginUiApplier)this.target).videoView != null) ((QuickLoginUiApplier)this.target).videoView = null; } } catch (Exception exception) { exception.printStackTrace(); }
                // Logging sits outside the try block, so it runs even when the cleanup throws.
                QuickLoginUiApplier.logActivityLifecycle(((QuickLoginUiApplier)this.target), activity, "onActivityDestroyed");
                return;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (this.mode) {
            case 0:
                String name = activity.getClass().getName();
                ActivityTracker tracker = (ActivityTracker)this.target;
                tracker.lastPauseName = name;
                tracker.lastPauseTime = System.currentTimeMillis();
                // Counts resumes minus pauses. After two resumes and two pauses it goes 2, 1, 0,
                // and at 0 forceForeground is cleared.
                --tracker.activityCount;
                if (tracker.activityCount <= 0) {
                    tracker.forceForeground = false;
                }
                return;
            default:
                QuickLoginUiApplier.logActivityLifecycle(((QuickLoginUiApplier)this.target), activity, "onActivityPaused");
                try { if (QuickLoginUiApplier.isLoginActivity(((QuickLoginUiApplier)this.target), activity) && ((QuickLoginUiApplier)this.target).uiConfig != null && ((QuickLoginUiApplier)this.target).uiConfig.getActivityLifecycleCallbacks() != null) { ((QuickLoginUiApplier)this.target).uiConfig.getActivityLifecycleCallbacks().onPause(activity); break; } } catch (Exception exception) { exception.printStackTrace(); }
        }
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        switch (this.mode) {
            case 0:
                String name = activity.getClass().getName();
                ActivityTracker tracker = (ActivityTracker)this.target;
                tracker.lastResumeName = name;
                tracker.lastResumeTime = System.currentTimeMillis();
                // Each resume sets the flag and raises the count, and pauses take it back down.
                tracker.forceForeground = true;
                ++tracker.activityCount;
                return;
            default:
                QuickLoginUiApplier uiApplier = (QuickLoginUiApplier) this.target;
                QuickLoginUiApplier.logActivityLifecycle(uiApplier, activity, "onActivityResumed");
                // Logs a timestamp on every resume, whatever the activity.
                Logger.d("onePass [timeEnd]" + System.currentTimeMillis());
                try {
                    // The activity is captured only while customization is still pending, so
                    // bottomRef points at the login activity that the steps below will customize.
                    if (uiApplier.loginUiNotSet && QuickLoginUiApplier.isLoginActivity(uiApplier, activity)) {
                        uiApplier.bottomRef = new WeakReference(activity);
                    }

                    // Without a config there is nothing to apply. The activity reference above has
                    // still been stored.
                    if (uiApplier.uiConfig == null) {
                        return;
                    }

                    if (QuickLoginUiApplier.isLoginActivity(uiApplier, activity)) {
                        if (uiApplier.uiConfig.getActivityLifecycleCallbacks() != null) {
                            uiApplier.uiConfig.getActivityLifecycleCallbacks().onResume(activity);
                        }

                        // This block runs once per login activity. loginUiNotSet is cleared only
                        // at its end, so an early return or an exception leaves it set and the
                        // next resume tries again.
                        if (uiApplier.loginUiNotSet) {
                            if (uiApplier.uiConfig.isDialogMode()) {
                                // Dialog mode resizes the window of the activity held in
                                // bottomRef, which the step above has just set in this same pass.
                                CommonUtils.setWindowLayout(
                                        (Activity) uiApplier.bottomRef.get(),
                                        uiApplier.uiConfig.getDialogWidth(),
                                        uiApplier.uiConfig.getDialogHeight(),
                                        uiApplier.uiConfig.getDialogX(),
                                        uiApplier.uiConfig.getDialogY(),
                                        uiApplier.uiConfig.isBottomDialog());
                            } else if (Build.VERSION.SDK_INT == 26) {
                                // On API level 26 portrait requests no orientation, and landscape
                                // requests value 3 instead of the 0 used on other levels.
                                if (uiApplier.uiConfig.isLandscape()) {
                                    activity.setRequestedOrientation(3);
                                }
                            } else if (uiApplier.uiConfig.isLandscape()) {
                                activity.setRequestedOrientation(0);
                            } else {
                                activity.setRequestedOrientation(1);
                            }

                            // When the login layout cannot be prepared, the remaining steps are
                            // skipped and the customization stays pending.
                            if (!QuickLoginUiApplier.ensureLoginLayout(uiApplier, activity)) {
                                return;
                            }

                            QuickLoginUiApplier.applyStatusBar(uiApplier, activity);
                            QuickLoginUiApplier.applyBackground(uiApplier, activity);
                            // Gives the activity the config and then customizes its views.
                            if (activity instanceof CmccLoginActivity) {
                                ((CmccLoginActivity) activity).OooO0O0 = uiApplier.uiConfig;
                                QuickLoginUiApplier.customizeLoginViews(uiApplier, activity);
                            }

                            if (activity instanceof YDQuickLoginActivity) {
                                // The animation and the config fields are set before the customize
                                // calls, which then run in a fixed order from navigation bar down
                                // to the privacy area.
                                QuickLoginUiApplier.applyActivityAnimation(uiApplier, activity);
                                YDQuickLoginActivity current = (YDQuickLoginActivity) activity;
                                current.OooO0o0 = uiApplier.uiConfig;
                                current.OooO0o = current.OooO0o0.getLoginListener();
                                boolean isCheckedLocalCache = current.OooOO0;
                                uiApplier.customizeNav(activity);
                                uiApplier.customizeLogo(activity);
                                uiApplier.customizeMaskNumber(activity);
                                uiApplier.customizeSlogan(activity);
                                uiApplier.customizeLoginButton(activity);
                                // Privacy mode 1 is used when OooOO0 is true, otherwise mode 2.
                                if (isCheckedLocalCache) {
                                    uiApplier.customizePrivacy(activity, 1);
                                } else {
                                    uiApplier.customizePrivacy(activity, 2);
                                }
                            }

                            if (uiApplier.uiConfig.getBackgroundShadow() != null) {
                                Activity loginActivity = (Activity) uiApplier.bottomRef.get();
                                View shadowView = uiApplier.uiConfig.getBackgroundShadow();
                                RelativeLayout rootView = (RelativeLayout) loginActivity.findViewById(R.id.rl_quick_login_root);
                                // The shadow goes in at child index 1 of the root layout, and only
                                // when a video view exists. rootRef is kept so onActivityDestroyed
                                // can clear that layout.
                                if (rootView != null && uiApplier.videoView != null) {
                                    rootView.addView(shadowView, 1);
                                    uiApplier.rootRef = new WeakReference(rootView);
                                }
                            }

                            // Custom views are added last so they sit above the views set up
                            // earlier, then the pending flag is cleared.
                            QuickLoginUiApplier.addCustomViews(
                                    uiApplier, (Activity) uiApplier.bottomRef.get());
                            uiApplier.loginUiNotSet = false;
                        }

                        // Runs on every resume of a login activity, not only the first. It uses
                        // the resource OooO0OO as the background when that is non-zero, otherwise
                        // background color 0, and then starts playback.
                        if (uiApplier.videoView != null) {
                            if (uiApplier.videoView.OooO0OO != 0) {
                                uiApplier.videoView.setBackgroundResource(uiApplier.videoView.OooO0OO);
                            } else {
                                uiApplier.videoView.setBackgroundColor(0);
                            }

                            uiApplier.videoView.start();
                        }
                    }

                    // Protocol detail screens are handled whether or not they count as login
                    // activities, and the same config is applied again on each resume.
                    if (activity instanceof ProtocolDetailActivity) {
                        if (uiApplier.uiConfig.isProtocolDialogMode()) {
                            // In protocol dialog mode the window reuses the same width, height,
                            // offsets and bottom setting as the login dialog.
                            CommonUtils.setWindowLayout(
                                    activity,
                                    uiApplier.uiConfig.getDialogWidth(),
                                    uiApplier.uiConfig.getDialogHeight(),
                                    uiApplier.uiConfig.getDialogX(),
                                    uiApplier.uiConfig.getDialogY(),
                                    uiApplier.uiConfig.isBottomDialog());
                        }

                        // The image name from the config is turned into a drawable id by
                        // resourceResolver. An empty or null name leaves the background unchanged.
                        if (!TextUtils.isEmpty(uiApplier.uiConfig.getProtocolBackgroundImage())) {
                            activity
                                    .findViewById(R.id.ll_protocol_detail_root)
                                    .setBackgroundResource(
                                            uiApplier.resourceResolver.getDrawableResId(
                                                    uiApplier.uiConfig.getProtocolBackgroundImage()));
                        }

                        QuickLoginUiApplier.applyBackground(uiApplier, activity);
                        QuickLoginUiApplier.applyProtocolNav(uiApplier, activity);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                return;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Mode 0 keeps only the most recent start. Started activities are not added to any list.
        switch (this.mode) {
            case 0:
                String name = activity.getClass().getName();
                ActivityTracker tracker = (ActivityTracker)this.target;
                tracker.lastStartName = name;
                tracker.lastStartTime = System.currentTimeMillis();
                return;
            default:
                QuickLoginUiApplier.logActivityLifecycle(((QuickLoginUiApplier)this.target), activity, "onActivityStarted");
                // The user onStart hook is forwarded under the same login-activity and non-null
                // config checks as the other events.
                try { if (QuickLoginUiApplier.isLoginActivity(((QuickLoginUiApplier)this.target), activity) && ((QuickLoginUiApplier)this.target).uiConfig != null && ((QuickLoginUiApplier)this.target).uiConfig.getActivityLifecycleCallbacks() != null) { ((QuickLoginUiApplier)this.target).uiConfig.getActivityLifecycleCallbacks().onStart(activity); break; } } catch (Exception exception) { exception.printStackTrace(); }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Mode 0 keeps only the most recent stop, overwriting the name and time on each call.
        switch (this.mode) {
            case 0:
                String name = activity.getClass().getName();
                ActivityTracker tracker = (ActivityTracker)this.target;
                tracker.lastStopName = name;
                tracker.lastStopTime = System.currentTimeMillis();
                return;
            default:
                QuickLoginUiApplier.logActivityLifecycle(((QuickLoginUiApplier)this.target), activity, "onActivityStopped");
                // The user onStop hook is forwarded under the same checks, and any exception it
                // throws is caught and printed.
                try { if (QuickLoginUiApplier.isLoginActivity(((QuickLoginUiApplier)this.target), activity) && ((QuickLoginUiApplier)this.target).uiConfig != null && ((QuickLoginUiApplier)this.target).uiConfig.getActivityLifecycleCallbacks() != null) { ((QuickLoginUiApplier)this.target).uiConfig.getActivityLifecycleCallbacks().onStop(activity); break; } } catch (Exception exception) { exception.printStackTrace(); }
        }
    }
}
