package com.common.frame.utils

import android.annotation.SuppressLint
import android.app.Application

/** Holds the Application, installed by [init] from `Application.onCreate`. */
@SuppressLint("StaticFieldLeak")
object Utils {
    private var app: Application? = null

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    @JvmStatic
    fun getApp(): Application = app ?: currentApplication()

    // Before init (e.g. a content provider running first) the process's Application is looked up.
    private fun currentApplication(): Application {
        val at = Class.forName("android.app.ActivityThread")
        val application = at.getMethod("currentApplication").invoke(null) as? Application
            ?: throw IllegalStateException("Utils.init(application) has not been called")
        app = application
        return application
    }
}
