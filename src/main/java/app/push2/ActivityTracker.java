package app.push2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashSet;

/** Keeps the names of the app's live activities, for the client reports. */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public HashSet<String> activities;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activities != null) {
            activities.add(activity.getClass().getName());
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activities != null) {
            activities.remove(activity.getClass().getName());
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
