package com.valsavel.qsy.push

import android.content.Context
import android.util.Log
import com.valsavel.qsy.http.NetManager

/**
 * Push registration. The push service never grants a token in this build (its SDK is not present),
 * so registration is only attempted and logged.
 */
object PushHelper {
    private const val TAG = "PushHelper"
    private var requested = false

    fun ensureTokenRegistered(context: Context) {
        if (requested) return
        requested = true
        Log.i(TAG, "push token requested; none granted")
        NetManager.save("推送注册")
    }
}
