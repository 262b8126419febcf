package app.stats;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.push2.ContextHolder;
import app.push2.PushManager;
import app.push2.RegistrationInfo;

/**
 * Reports how long an activity was visible as one event of type 19, sent when the activity pauses.
 */
public final class ActivityPageTracker implements Application.ActivityLifecycleCallbacks {
    public Context context;
    public String resumeTime;
    public String lastActivityName;

    @Override
    public void onActivityPaused(Activity activity) {
        String activityName = activity.getLocalClassName();
        // A pause with no recorded resume sends nothing.
        if (TextUtils.isEmpty(resumeTime)) return;
        if (TextUtils.isEmpty(activityName)) return;

        lastActivityName = "";
        if (!TextUtils.isEmpty("") && !TextUtils.equals(lastActivityName, activityName)) {
            resumeTime = "";
            return;
        }

        // Times are in seconds. Example: "pkg|Main:100,142" means Main was visible for 42 s.
        String pageInfo = context.getPackageName() + "|" + activityName + ":" + resumeTime + "," + String.valueOf(System.currentTimeMillis() / 1000L);

        ActionItem action = new ActionItem();
        action.content = pageInfo;
        action.timestamp = System.currentTimeMillis();
        action.issetBits.set(0, true);
        action.eventType = 19;

        ContextHolder authResult = (ContextHolder) AdListenerHolder.getInstance().payload;
        // Nothing is uploaded without a non-empty regSec. With no AuthResult, the token stays
        // empty.
        String svcToken = authResult == null ? "" : ((RegistrationInfo) PushManager.getInstance(authResult.context).config).regSec;
        if (!TextUtils.isEmpty(svcToken) && !TextUtils.isEmpty(action.content)) {
            ActivityLogUploader.upload(context, action, svcToken);
        }

        // Cleared so each resume produces at most one event.
        resumeTime = "";
        lastActivityName = "";
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Keeps the first resumed activity's name until a pause clears it.
        if (TextUtils.isEmpty(lastActivityName)) {
            lastActivityName = activity.getLocalClassName();
        }
        resumeTime = String.valueOf(System.currentTimeMillis() / 1000L);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
