package com.common.frame.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import java.lang.ref.WeakReference

/**
 * Tracks the app's activities (installed by [register] from the Application) and publishes each
 * lifecycle step as its value. [currentActivity] is the activity in front; [lastFinishActivityName]
 * is the simple name of the last destroyed one (read by observers of ACTIVITY_ON_DESTROY).
 */
object ActivityManager : MutableLiveData<ActivityStateType>(), Application.ActivityLifecycleCallbacks {

    private val activities = ArrayList<WeakReference<Activity>>()
    private var lastFinishName: String? = null
    private var registeredApp: Application? = null

    val currentActivity: Activity?
        @JvmName("currentActivityOrNull")
        get() = activities.lastOrNull { it.get()?.isFinishing == false }?.get()
            ?: activities.lastOrNull()?.get()

    /** Same as [currentActivity]; both forms are called. */
    @JvmStatic
    fun getCurrentActivity(): Activity? = currentActivity

    @JvmStatic
    fun lastFinishActivityName(): String? = lastFinishName

    fun register(application: Application) {
        // per Application: a new one (each Robolectric test makes one) is tracked again
        if (registeredApp === application) return
        registeredApp = application
        application.registerActivityLifecycleCallbacks(this)
    }

    fun activityCount(): Int = activities.count { it.get() != null }

    fun finishAll() {
        activities.mapNotNull { it.get() }.forEach { it.finish() }
    }

    private fun publish(state: ActivityStateType) {
        // Lifecycle callbacks run on the main thread, so the value is set synchronously and each
        // observer sees every step (postValue would merge them).
        value = state
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(WeakReference(activity))
        publish(ActivityStateType.ACTIVITY_ON_CREATE)
    }

    override fun onActivityStarted(activity: Activity) = publish(ActivityStateType.ACTIVITY_ON_START)

    override fun onActivityResumed(activity: Activity) {
        // The resumed activity becomes the current one.
        activities.removeAll { it.get() == null || it.get() === activity }
        activities.add(WeakReference(activity))
        publish(ActivityStateType.ACTIVITY_ON_RESUME)
    }

    override fun onActivityPaused(activity: Activity) = publish(ActivityStateType.ACTIVITY_ON_PAUSE)

    override fun onActivityStopped(activity: Activity) = publish(ActivityStateType.ACTIVITY_ON_STOP)

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activities.removeAll { it.get() == null || it.get() === activity }
        lastFinishName = activity.javaClass.simpleName
        publish(ActivityStateType.ACTIVITY_ON_DESTROY)
    }
}
