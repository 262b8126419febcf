/*
 * Holds a member's daily feature quota as parsed by Gson, which accepts camelCase or snake_case
 * keys, and reduces it to one remaining count.
 */
package com.valsavel.qsy.bean.wm

import com.google.gson.annotations.SerializedName

data class WmMemberDetailDailyFeature(
    @SerializedName(value = "dailyLimit", alternate = ["daily_limit"])
    val dailyLimit: Int? = null,
    @SerializedName(value = "usedToday", alternate = ["used_today"])
    val usedToday: Int? = null,
    @SerializedName(value = "remainingToday", alternate = ["remaining_today"])
    val remainingToday: Int? = null,
    @SerializedName(value = "maxDurationSecPerUse", alternate = ["max_duration_sec_per_use"])
    val maxDurationSecPerUse: Int? = null,
    @SerializedName(value = "blockedMessage", alternate = ["blocked_message"])
    val blockedMessage: String? = null,
    @SerializedName(value = "durationExceededMessage", alternate = ["duration_exceeded_message"])
    val durationExceededMessage: String? = null,
) {
    /**
     * Uses the server's remainingToday when present, clamped to zero. Otherwise it takes the limit
     * minus the used count, so a limit of 5 with 3 used gives 2, and with 7 used gives 0.
     */
    fun effectiveRemaining(): Int {
        remainingToday?.let { return it.coerceAtLeast(0) }
        val dl = dailyLimit
        val used = usedToday ?: 0
        if (dl != null) return (dl - used).coerceAtLeast(0)
        // With neither a remaining count nor a limit, nothing is treated as available.
        return 0
    }
}
