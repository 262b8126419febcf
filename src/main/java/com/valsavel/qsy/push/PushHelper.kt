package com.valsavel.qsy.push

import android.content.Context
import app.push2.PushClient
import com.valsavel.qsy.constant.umPid
import com.valsavel.qsy.http.NetManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Push registration: asks the push service for this device's token; the registration result
 * ([PushReceiver]) hands a granted one to [onTokenGranted], which stores it ([umPid], also sent with
 * `/start/up`) and reports it to the server through `/start/umengpid`. Without a granted token
 * nothing is stored or sent.
 */
object PushHelper {
    private const val APP_ID = "PUSH_APP_ID_PLACEHOLDER"
    private const val APP_KEY = "PUSH_APP_KEY_PLACEHOLDER"

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun ensureTokenRegistered(context: Context) {
        val appContext = context.applicationContext ?: context
        PushClient.register(appContext, APP_ID, APP_KEY)
    }

    fun onTokenGranted(token: String) {
        umPid = token
        scope.launch { runCatching { NetManager.api.umengpid(token) } }
    }
}
