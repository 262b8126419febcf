package com.valsavel.qsy.bean.wm

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.valsavel.qsy.constant.appInfo

/**
 * Consumption rates per pick key, from the start-up config's `wmProcessConsumeRates`: each key maps
 * to a rate text (e.g. "1分钟/次") or to an object with `rate` and `tip`. Labels may carry a
 * `{rate}` placeholder that [formatPickLabel] fills.
 */
object WmProcessRateResolver {

    private val rates = HashMap<String, String>()
    private val tips = HashMap<String, String>()
    private var loadedFrom: Any? = null

    /** Re-reads the rates when the start-up config has changed. */
    fun refreshFromAppInfo() {
        val raw = appInfo.dataDictionary.wmProcessConsumeRates
        if (raw === loadedFrom && (raw != null || rates.isEmpty())) return
        loadedFrom = raw
        rates.clear()
        tips.clear()
        val json: JsonElement = runCatching { Gson().toJsonTree(raw) }.getOrNull() ?: return
        if (!json.isJsonObject) return
        for ((key, value) in (json as JsonObject).entrySet()) {
            when {
                value.isJsonPrimitive -> rates[key] = value.asString
                value.isJsonObject -> {
                    val o = value.asJsonObject
                    o.get("rate")?.takeIf { it.isJsonPrimitive }?.let { rates[key] = it.asString }
                    o.get("tip")?.takeIf { it.isJsonPrimitive }?.let { tips[key] = it.asString }
                }
            }
        }
    }

    /** The pick key whose rate applies to [processType]. */
    fun rateKeyForProcessType(processType: String): String {
        val value = processType.trim()
        if (value.startsWith(WmProcessPickResult.VIDEO_PRO + ":")) {
            return when (value.substringAfter(":").trim()) {
                "SHORT_VIDEO" -> "proShortVideo"
                "FULL_ERASE" -> "proFullErase"
                "REGION_ERASE" -> "proRegionErase"
                else -> "pro"
            }
        }
        return when (value) {
            "VIDEO_SUBTITLE_ERASE" -> "subtitle"
            "VIDEO_MOVING_ERASE" -> "moving"
            WmProcessPickResult.VIDEO_PRO -> "pro"
            else -> "logo"
        }
    }

    /** [label] with `{rate}` replaced by the rate of [rateKey] (removed when there is none). */
    fun formatPickLabel(label: String, rateKey: String): String {
        refreshFromAppInfo()
        val rate = rates[rateKey].orEmpty()
        return label.replace("{rate}", rate).trim()
    }

    /** The consumption tip (HTML) shown before processing with [processType], if configured. */
    fun pickTipForProcessType(processType: String): String? {
        refreshFromAppInfo()
        return tips[rateKeyForProcessType(processType)]?.takeIf { it.isNotBlank() }
    }
}
