/*
 * Groups comparison rows with two optional monthly catalog ids; rows default to empty.
 */
package com.valsavel.qsy.bean.wm

data class WmCompareTemplateDto(
    val proMonthCatalogId: Int? = null,
    val maxMonthCatalogId: Int? = null,
    val rows: List<WmCompareRowDto> = emptyList(),
)
