package com.valsavel.qsy

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.common.frame.lifecycle.ActivityManager
import com.common.frame.utils.Utils
import com.hjq.toast.ToastUtils
import com.umeng.commonsdk.UMConfigure
import com.valsavel.qsy.constant.oaid
import com.valsavel.qsy.constant.resetPictureRemoveWatermarkCount

/**
 * The Application: installs the framework (Utils, ActivityManager, toasts) and, once the main
 * thread is idle, runs the deferred start work ([runPostedTask]).
 */
class MyApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        ToastUtils.init(this)
        ActivityManager.register(this)
        Handler(Looper.getMainLooper()).post { runPostedTask(this) }
    }

    companion object {
        lateinit var instance: MyApp
            private set

        /** Deferred start work: the daily picture-count reset and the OAID request. */
        @JvmStatic
        fun runPostedTask(app: MyApp) {
            resetPictureRemoveWatermarkCount()
            UMConfigure.getOaid(app) { onOaidReceived(it) }
        }

        /** The device's OAID, once the device-id service reports it. */
        @JvmStatic
        fun onOaidReceived(value: String?) {
            if (!value.isNullOrBlank()) oaid = value
        }
    }
}
