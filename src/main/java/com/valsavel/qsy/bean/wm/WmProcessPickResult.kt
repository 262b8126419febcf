package com.valsavel.qsy.bean.wm

/**
 * A picked process type. Basic types are plain (`VIDEO_LOGO_ERASE`, ...); the pro modes are
 * `VIDEO_PRO` with a [proMode] and encode as "VIDEO_PRO:<proMode>".
 */
data class WmProcessPickResult(
    val processType: String,
    val rateKey: String,
    val proMode: String? = null,
) {
    val isPro: Boolean get() = processType == VIDEO_PRO && !proMode.isNullOrBlank()

    companion object {
        const val VIDEO_PRO = "VIDEO_PRO"
        private const val SEP = ":"

        fun encode(result: WmProcessPickResult): String =
            if (result.isPro) result.processType + SEP + result.proMode!!.trim() else result.processType

        fun decode(raw: String): WmProcessPickResult {
            val value = raw.trim()
            if (value.startsWith(VIDEO_PRO + SEP)) {
                val mode = value.substringAfter(SEP).trim()
                if (mode.isNotEmpty()) return WmProcessPickResult(VIDEO_PRO, "pro", mode)
            }
            return WmProcessPickResult(value, WmProcessRateResolver.rateKeyForProcessType(value), null)
        }
    }
}
