/*
 * Holds one comparison-table row: a title, a free summary and two monthly display strings, all
 * optional.
 */
package com.valsavel.qsy.bean.wm

data class WmCompareRowDto(
    val processType: String? = null,
    val periodMetricCode: String? = null,
    val rowTitle: String? = null,
    val freeSummary: String? = null,
    val proMonthlyDisplay: String? = null,
    val maxMonthlyDisplay: String? = null,
)
