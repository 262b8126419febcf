package com.valsavel.qsy.ad;

import com.common.frame.lifecycle.ActivityManager;
import com.common.frame.lifecycle.ActivityStateType;

/**
 * Body of AdManager's activity observer: when an activity is
 * destroyed, the ads recorded for it are destroyed too.
 */
public final class AdActivityDestroyHandler {
    private AdActivityDestroyHandler() {}

    public static void onActivityState(ActivityStateType state) {
        if (state == ActivityStateType.ACTIVITY_ON_DESTROY) {
            AdManager.INSTANCE.onDestroy(ActivityManager.lastFinishActivityName());
        }
    }
}
