/*
 * Filters charge-log rows for the usage-detail page. Visibility is decided by the same amount text
 * that WmChargeLogDisplay shows. A row is dropped only when that text is blank and its scene is
 * one of the consumption scenes.
 */
package com.valsavel.qsy.bean.wm

object WmChargeLogFilter {
    /** 「使用明细」页：有金额文案的流水都保留，金额文案为空的消耗类流水不展示。 */
    fun List<WmChargeLogItem>.forUsageDetailDisplay(): List<WmChargeLogItem> =
        filter { item -> shouldShow(item) }

    /**
     * 金额文案为空时不在明细中展示的消耗类场景。
     */
    private val CONSUME_SCENES =
        setOf(
            "CONSUME_VIDEO",
            "CONSUME_IMAGE_AI",
            "CONSUME_IMAGE_MANUAL",
            "FREE_TRIAL_CONSUME",
        )

    private fun shouldShow(item: WmChargeLogItem): Boolean {
        val amount = WmChargeLogDisplay.amountLabel(item).trim()
        if (amount.isNotEmpty()) return true
        // The scene is normalised, so " consume_video " still counts as consumption. A null scene
        // becomes empty and the row is kept.
        val scene = item.scene?.trim().orEmpty().uppercase()
        return scene !in CONSUME_SCENES
    }
}
