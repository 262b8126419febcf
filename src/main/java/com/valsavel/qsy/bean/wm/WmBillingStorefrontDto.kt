/*
 * Carries the billing storefront payload: period plans, pay-per-use SKUs, an optional comparison
 * template and display labels, with every field defaulting to empty or null.
 */
package com.valsavel.qsy.bean.wm

data class WmBillingStorefrontDto(
    val periodPlans: List<WmPeriodPlanDto> = emptyList(),
    val payPerUseSkus: List<WmPayPerUseSkuDto> = emptyList(),
    val compareTemplate: WmCompareTemplateDto? = null,
    val defaultMonthTier: String? = null,
    val defaultMonthCatalogId: Int? = null,
    val tabCycleLabel: String? = null,
    val tabPerUseLabel: String? = null,
    val tabStackableHint: String? = null,
    val planSelectLabel: String? = null,
    val ctaLabel: String? = null,
    val tierProLabel: String? = null,
    val tierMaxLabel: String? = null,
)
