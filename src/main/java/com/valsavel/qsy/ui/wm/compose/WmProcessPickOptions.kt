/*
 * Builds the processing-type choices for a pick list and decides which choice starts out selected.
 * buildProcessPickOptions walks an effective pick order and turns each key into an option through
 * optionForPickKey. Without labels, it falls back to a fixed basic list. resolvePickSelection
 * normalizes an incoming processType with normalizeProcessTypeForPick and compares it with option
 * values. Failing that, it maps options back to keys with pickKeyForOption to find the server
 * default, and finally takes the first option. Pro options hold values made by
 * WmProcessPickResult.encode, so the selection code compares against encoded strings.
 */
package com.valsavel.qsy.ui.wm.compose

import com.valsavel.qsy.bean.wm.WmApiModelHolder
import com.valsavel.qsy.bean.wm.WmDefaultProcessTypeResolver
import com.valsavel.qsy.bean.wm.WmProcessPickDemoUrls
import com.valsavel.qsy.bean.wm.WmProcessPickLabels
import com.valsavel.qsy.bean.wm.WmProcessPickOptionFilter
import com.valsavel.qsy.bean.wm.WmProcessPickResult
import com.valsavel.qsy.bean.wm.WmProcessRateResolver

/**
 * Fallback demo links, used whenever demoUrls is null or its matching accessor returns null.
 */
private const val DEMO_LOGO_URL = "https://assets.example/dist/logodemo.gif"
private const val DEMO_SUBTITLE_URL = "https://assets.example/dist/subdemo.gif"
private const val DEMO_MOVING_URL = "https://assets.example/dist/movedemo.gif"
private const val DEMO_PRO_SHORT_URL = "https://assets.example/dist/proShortVideo.gif"
private const val DEMO_PRO_FULL_URL = "https://assets.example/dist/proFullErase.gif"
private const val DEMO_PRO_REGION_URL = "https://assets.example/dist/proRegionErase.gif"

/**
 * 按 pickOrder 与 API 标签构建可选项；标签缺失时退回基础选项。
 */
fun buildProcessPickOptions(
    labels: WmProcessPickLabels?,
    demoUrls: WmProcessPickDemoUrls?,
    pickOrder: List<String>?
): List<WmProcessPickOption> {
    // Without labels, pickOrder is ignored entirely and every labelText stays empty.
    if (labels == null) {
        return legacyBasicOptions(demoUrls)
    }
    val order = WmProcessPickOptionFilter.effectivePickOrder(pickOrder)
    // Read once, so every key in this call sees the same ghostcut state.
    val ghostcut = WmApiModelHolder.isGhostcut()
    // mapNotNull drops unknown or unavailable keys, so the result can be shorter than order, or
    // even empty.
    return order.mapNotNull { key ->
        optionForPickKey(key, labels, demoUrls, ghostcut)
    }
}

private fun legacyBasicOptions(demoUrls: WmProcessPickDemoUrls?): List<WmProcessPickOption> {
    // Logo and subtitle are always present here, moving is added only under ghostcut, and pro
    // options never appear on this path.
    val options = mutableListOf(
        WmProcessPickOption(
            value = "VIDEO_LOGO_ERASE",
            labelId = WmProcessPickLabelId.LOGO,
            labelText = "",
            demoUrl = demoUrls?.logoOrNull() ?: DEMO_LOGO_URL
        ),
        WmProcessPickOption(
            value = "VIDEO_SUBTITLE_ERASE",
            labelId = WmProcessPickLabelId.SUBTITLE,
            labelText = "",
            demoUrl = demoUrls?.subtitleOrNull() ?: DEMO_SUBTITLE_URL
        )
    )
    if (WmApiModelHolder.isGhostcut()) {
        options.add(
            WmProcessPickOption(
                value = "VIDEO_MOVING_ERASE",
                labelId = WmProcessPickLabelId.MOVING,
                labelText = "",
                demoUrl = demoUrls?.movingOrNull() ?: DEMO_MOVING_URL
            )
        )
    }
    return options
}

/**
 * 将服务端/外部传入的 processType 归一为 pick 选项 value。
 * 专业模式解码后重新编码；其余归一为基础类型，未识别时为去 LOGO。
 */
fun normalizeProcessTypeForPick(raw: String): String {
    // Re-encoding a decoded pro value routes it through the same encode call that optionForPickKey
    // uses, so it can equal a pro option's value.
    val result = WmProcessPickResult.decode(raw)
    if (result.isPro) return WmProcessPickResult.encode(result)
    // Only the exact trimmed subtitle or moving strings keep their type; any other non-pro input
    // becomes logo, for example "FOO" becomes "VIDEO_LOGO_ERASE".
    return when (raw.trim()) {
        "VIDEO_SUBTITLE_ERASE" -> "VIDEO_SUBTITLE_ERASE"
        "VIDEO_MOVING_ERASE" -> "VIDEO_MOVING_ERASE"
        else -> "VIDEO_LOGO_ERASE"
    }
}

/** 解析当前应选中的 pick value：外部传入 → 服务端默认类型 → 第一项 */
fun resolvePickSelection(
    initial: String,
    options: List<WmProcessPickOption>,
    allowEmptyInitial: Boolean = false
): String? {
    val initialTrimmed = initial.trim()
    // Because unknown types normalize to logo, an unrecognized initial selects the logo option
    // when the list has one, instead of reaching the server default.
    if (initialTrimmed.isNotEmpty()) {
        val normalized = normalizeProcessTypeForPick(initialTrimmed)
        options.firstOrNull { it.value == normalized }?.value?.let { return it }
    }
    // With allowEmptyInitial, a blank initial or one matching no option yields null, and both
    // later fallbacks are skipped.
    if (allowEmptyInitial) return null
    // The server default is a pick key such as "subtitle", so each option is converted back to its
    // key before comparing.
    WmDefaultProcessTypeResolver.serverDefaultPickKey()
        ?.let { defaultKey ->
            options.firstOrNull { pickKeyForOption(it) == defaultKey }?.value?.let { return it }
        }
    // This is null only when options is empty.
    return options.firstOrNull()?.value
}

/**
 * Returns null for unknown keys and missing labels, and for moving and every pro key when ghostcut
 * is false. The key is also passed to formatPickLabel.
 */
private fun optionForPickKey(
    key: String,
    labels: WmProcessPickLabels,
    demoUrls: WmProcessPickDemoUrls?,
    ghostcut: Boolean
): WmProcessPickOption? = when (key) {
    "logo" -> {
        val label = labels.logoOrNull() ?: return null
        WmProcessPickOption(
            value = "VIDEO_LOGO_ERASE",
            labelId = WmProcessPickLabelId.LOGO,
            labelText = WmProcessRateResolver.formatPickLabel(label, "logo"),
            demoUrl = demoUrls?.logoOrNull() ?: DEMO_LOGO_URL
        )
    }
    "subtitle" -> {
        val label = labels.subtitleOrNull() ?: return null
        WmProcessPickOption(
            value = "VIDEO_SUBTITLE_ERASE",
            labelId = WmProcessPickLabelId.SUBTITLE,
            labelText = WmProcessRateResolver.formatPickLabel(label, "subtitle"),
            demoUrl = demoUrls?.subtitleOrNull() ?: DEMO_SUBTITLE_URL
        )
    }
    "moving" -> {
        if (!ghostcut) return null
        val label = labels.movingOrNull() ?: return null
        WmProcessPickOption(
            value = "VIDEO_MOVING_ERASE",
            labelId = WmProcessPickLabelId.MOVING,
            labelText = WmProcessRateResolver.formatPickLabel(label, "moving"),
            demoUrl = demoUrls?.movingOrNull() ?: DEMO_MOVING_URL
        )
    }
    "proShortVideo" -> {
        if (!ghostcut) return null
        val label = labels.proShortVideoOrNull() ?: return null
        // All three pro options share "VIDEO_PRO" and "pro" and differ only in the third field, so
        // that field is what distinguishes their encoded values.
        WmProcessPickOption(
            value = WmProcessPickResult.encode(
                WmProcessPickResult("VIDEO_PRO", "pro", "SHORT_VIDEO")
            ),
            labelId = WmProcessPickLabelId.PRO_SHORT,
            labelText = WmProcessRateResolver.formatPickLabel(label, "proShortVideo"),
            demoUrl = demoUrls?.proShortVideoOrNull() ?: DEMO_PRO_SHORT_URL
        )
    }
    "proFullErase" -> {
        if (!ghostcut) return null
        val label = labels.proFullEraseOrNull() ?: return null
        WmProcessPickOption(
            value = WmProcessPickResult.encode(
                WmProcessPickResult("VIDEO_PRO", "pro", "FULL_ERASE")
            ),
            labelId = WmProcessPickLabelId.PRO_FULL,
            labelText = WmProcessRateResolver.formatPickLabel(label, "proFullErase"),
            demoUrl = demoUrls?.proFullEraseOrNull() ?: DEMO_PRO_FULL_URL
        )
    }
    "proRegionErase" -> {
        if (!ghostcut) return null
        val label = labels.proRegionEraseOrNull() ?: return null
        WmProcessPickOption(
            value = WmProcessPickResult.encode(
                WmProcessPickResult("VIDEO_PRO", "pro", "REGION_ERASE")
            ),
            labelId = WmProcessPickLabelId.PRO_REGION,
            labelText = WmProcessRateResolver.formatPickLabel(label, "proRegionErase"),
            demoUrl = demoUrls?.proRegionEraseOrNull() ?: DEMO_PRO_REGION_URL
        )
    }
    else -> null
}

/**
 * Reverses optionForPickKey's key-to-labelId mapping. The when has no else, so a new
 * WmProcessPickLabelId constant needs a branch here or this stops compiling.
 */
fun pickKeyForOption(option: WmProcessPickOption): String = when (option.labelId) {
    WmProcessPickLabelId.LOGO -> "logo"
    WmProcessPickLabelId.SUBTITLE -> "subtitle"
    WmProcessPickLabelId.MOVING -> "moving"
    WmProcessPickLabelId.PRO_SHORT -> "proShortVideo"
    WmProcessPickLabelId.PRO_FULL -> "proFullErase"
    WmProcessPickLabelId.PRO_REGION -> "proRegionErase"
}
