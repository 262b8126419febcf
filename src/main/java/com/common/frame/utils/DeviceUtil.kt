package com.common.frame.utils

import android.os.Build

/** Facts about the device. */
object DeviceUtil {
    @JvmStatic
    val manufacturer: String get() = Build.MANUFACTURER ?: ""

    @JvmStatic
    val model: String get() = Build.MODEL ?: ""

    /** The Android version name, e.g. "14". */
    @JvmStatic
    val SDKVersionName: String get() = Build.VERSION.RELEASE ?: ""

    @JvmStatic
    val SDKVersionCode: Int get() = Build.VERSION.SDK_INT
}
