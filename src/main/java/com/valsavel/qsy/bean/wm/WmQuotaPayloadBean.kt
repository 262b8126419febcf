package com.valsavel.qsy.bean.wm

/** `/wm/quota`: what the account (or, logged out, the device) may still use. */
data class WmQuotaPayload(
    val apiModel: String? = null,
    val dominantTier: String? = null,
    val periodEnd: String? = null,
    val periodEntitlements: List<WmPeriodEntitlement>? = null,
    val imageCountLeft: Int? = null,
    val paidVideoMinutesLeft: Int? = null,
    val freeTrial: WmFreeTrialQuota? = null,
    val freeTrialRuleHints: WmFreeTrialQuota? = null,
    val memberDetail: WmMemberDetail? = null,
    val maxVideoDurationSec: Int? = null,
    val maxVideoDurationExceededMessage: String? = null,
)

/** One period (cycle) membership entitlement. */
data class WmPeriodEntitlement(
    val tier: String? = null,
    val status: String? = null,
    val expireAt: String? = null,
)

/** Free-trial balances. */
data class WmFreeTrialQuota(
    val videoUnifiedErase: WmFreeTrialBalance? = null,
)

data class WmFreeTrialBalance(
    val successRemaining: Int? = null,
    val successLimit: Int? = null,
)

/** Member-detail window: per-feature daily limits while it is active. */
data class WmMemberDetail(
    val windowEnd: String? = null,
    val dailyQuota: Map<String, WmMemberDetailDailyFeature>? = null,
)

/** `/wm/quota/check`: whether one piece of work may start. */
data class WmQuotaCheckPayload(
    val allowed: Boolean? = null,
    val denyCode: String? = null,
    val denyMessage: String? = null,
    val bizCode: String? = null,
) {
    /** The deny code, else the envelope's biz code. */
    fun effectiveDenyCode(): String? = denyCode?.takeIf { it.isNotBlank() } ?: bizCode
}
