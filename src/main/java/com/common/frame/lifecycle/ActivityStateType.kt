package com.common.frame.lifecycle

/** Lifecycle steps of the app's activities, as published by [ActivityManager]. */
enum class ActivityStateType {
    ACTIVITY_ON_CREATE,
    ACTIVITY_ON_START,
    ACTIVITY_ON_RESUME,
    ACTIVITY_ON_PAUSE,
    ACTIVITY_ON_STOP,
    ACTIVITY_ON_DESTROY,
}
