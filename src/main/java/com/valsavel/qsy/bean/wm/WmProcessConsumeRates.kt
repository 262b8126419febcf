package com.valsavel.qsy.bean.wm

/** Process-type pick keys and their default order when the start-up config sends none. */
object WmProcessConsumeRates {
    val DEFAULT_PICK_ORDER: List<String> =
        listOf("logo", "subtitle", "moving", "proShortVideo", "proFullErase", "proRegionErase")
}
