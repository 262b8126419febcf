/*
 * Derives the free-trial quota and the API model choice from a quota payload.
 */
package com.valsavel.qsy.bean.wm

/** 优先使用 `freeTrial`，缺省时回退到 `freeTrialRuleHints`。 */
fun WmQuotaPayload.effectiveFreeTrial(): WmFreeTrialQuota? = freeTrial ?: freeTrialRuleHints

fun WmQuotaPayload.isGhostcutModel(): Boolean {
    // Case and surrounding whitespace are ignored; null or other values defer to WmApiModelHolder.
    return when (apiModel?.trim()?.lowercase()) {
        "ghostcut" -> true
        "aliyun" -> false
        else -> WmApiModelHolder.isGhostcut()
    }
}
