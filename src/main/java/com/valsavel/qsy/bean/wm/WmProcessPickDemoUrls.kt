/*
 * Holds optional demo clip URLs, one per processing option, and exposes each through an accessor
 * that trims the value and returns null when it is missing.
 */
package com.valsavel.qsy.bean.wm

/** 样例片 URL。 */
data class WmProcessPickDemoUrls(
    val proShortVideo: String? = null,
    val proFullErase: String? = null,
    val proRegionErase: String? = null,
    val logo: String? = null,
    val subtitle: String? = null,
    val moving: String? = null,
) {
    /**
     * Each OrNull accessor here uses the same rule: the trimmed value, or null when the field is
     * null or only whitespace, so callers never receive an empty URL.
     */
    fun logoOrNull(): String? = logo?.trim()?.takeIf { it.isNotEmpty() }

    fun movingOrNull(): String? = moving?.trim()?.takeIf { it.isNotEmpty() }

    fun proFullEraseOrNull(): String? = proFullErase?.trim()?.takeIf { it.isNotEmpty() }

    fun proRegionEraseOrNull(): String? = proRegionErase?.trim()?.takeIf { it.isNotEmpty() }

    fun proShortVideoOrNull(): String? = proShortVideo?.trim()?.takeIf { it.isNotEmpty() }

    fun subtitleOrNull(): String? = subtitle?.trim()?.takeIf { it.isNotEmpty() }
}
