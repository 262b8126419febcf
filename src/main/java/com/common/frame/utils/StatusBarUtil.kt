package com.common.frame.utils

import android.annotation.SuppressLint
import android.content.Context

object StatusBarUtil {
    /** The status bar height from the platform dimension, 0 when the platform has none. */
    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
