package com.valsavel.qsy.push

import android.content.Context
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

/** The push client's results for this app: a granted registration hands its token to [PushHelper]. */
class PushReceiver : PushMessageReceiver() {
    override fun onReceiveRegisterResult(context: Context, message: MiPushCommandMessage) {
        val token = message.commandArguments?.firstOrNull()
        if (message.resultCode == 0L && !token.isNullOrBlank()) PushHelper.onTokenGranted(token)
    }
}
