/*
 * Decides whether a quota payload shows a live MAX or PRO cycle membership. The dominant tier is
 * matched against the period entitlements, and the first non-suspended one with that tier decides
 * by its expiry. Otherwise the payload's overall period end decides. A missing tier or an
 * unparsable time means not a member.
 */
package com.valsavel.qsy.bean.wm

import java.util.Locale

object WmCycleMembership {
    fun isEffectiveCycleMember(quota: WmQuotaPayload?): Boolean {
        if (quota == null) return false
        val tier = quota.dominantTier?.trim()?.uppercase(Locale.ROOT) ?: return false
        // The tier is trimmed and uppercased with Locale.ROOT first, so " pro " passes as "PRO".
        if (tier != "MAX" && tier != "PRO") return false
        val entitlement = quota.periodEntitlements.orEmpty().firstOrNull { item ->
            val itemTier = item.tier?.trim() ?: return@firstOrNull false
            itemTier.equals(tier, ignoreCase = true) && !item.status.equals("SUSPENDED", ignoreCase = true)
        }
        // 有匹配档位的权益时只看其到期时间，否则看整体周期结束时间
        if (entitlement != null) {
            val entitlementMs = WmMemberDetailTime.parseExpireToMillis(entitlement.expireAt) ?: return false
            return System.currentTimeMillis() < entitlementMs
        }
        val expireMs = WmMemberDetailTime.parseExpireToMillis(quota.periodEnd) ?: return false
        return System.currentTimeMillis() < expireMs
    }
}
