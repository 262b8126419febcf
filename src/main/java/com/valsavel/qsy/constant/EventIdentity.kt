package com.valsavel.qsy.constant

import android.annotation.SuppressLint
import android.provider.Settings
import com.common.frame.utils.Utils
import com.valsavel.qsy.util.AppUtil
import java.util.UUID

/** Who this install is, as the server and the event log see it: device id, channel and source. */
object EventIdentity {

    /** Device id ([apiUdid]); the Android ID is read (or, where none, a random one made) once and kept. */
    val udid: String
        get() {
            if (androidId.isBlank()) {
                androidId = readAndroidId().ifBlank { UUID.randomUUID().toString().replace("-", "").take(16) }
            }
            return apiUdid
        }

    /** Distribution channel ([AppUtil.channel]). */
    val channel: String
        get() = AppUtil.channel

    /** Where the install came from, reported as the channel. */
    val efrom: String
        get() = channel

    @SuppressLint("HardwareIds")
    private fun readAndroidId(): String =
        runCatching { Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID) }
            .getOrNull().orEmpty()
}
