/*
 * Answers two access questions from a quota payload, combining WmCycleMembership,
 * WmMemberDetailDailyGuard and the quota counters. Each method returns at the first grant that
 * holds. A null payload means no access, except where the paid billing check or the legacy flag
 * grants it first.
 */
package com.valsavel.qsy.bean.wm

import com.valsavel.qsy.ui.mine.MineQuotaFormatter

object WmEntitlementHelper {
    /**
     * Blank or unparsable end times count as inactive. The window is open only strictly before the
     * end instant.
     */
    private fun isPeriodWindowActive(periodEnd: String?): Boolean {
        val end = periodEnd?.trim().orEmpty()
        if (end.isEmpty()) return false
        val endMs = WmMemberDetailTime.parseExpireToMillis(end) ?: return false
        return System.currentTimeMillis() < endMs
    }

    /**
     * 是否拥有高级播放权益：周期会员、会员详版窗口、付费分钟额度、剩余图片额度或有效周期任一满足即可。
     */
    fun hasPremiumWmPlaybackAccess(quota: WmQuotaPayload?): Boolean {
        if (quota == null) return false
        if (WmCycleMembership.isEffectiveCycleMember(quota)) return true
        if (WmMemberDetailDailyGuard.isMemberDetailWindowActive(quota)) return true
        if (MineQuotaFormatter.hasPaidMinuteQuota(quota)) return true
        if ((quota.imageCountLeft ?: 0) > 0) return true
        if (isPeriodWindowActive(quota.periodEnd)) return true
        return false
    }

    /**
     * 是否可保存/分享 WM 图片：付费计费流程直接放行；周期会员看剩余图片额度或详版窗口；
     * 否则 [legacyMainSiteMember] 放行，再看剩余图片额度或详版窗口。
     */
    @JvmOverloads
    fun canSaveOrShareWmImage(
        legacyMainSiteMember: Boolean,
        quota: WmQuotaPayload?,
        processBilling: String? = null,
    ): Boolean {
        if (WmProcessBillingEntitlement.isPaidUsageBilling(processBilling)) return true
        // For a cycle member the legacy flag is never read. A member with zero images and no
        // detail window is refused even when legacyMainSiteMember is true.
        if (quota != null && WmCycleMembership.isEffectiveCycleMember(quota)) {
            val imageCount = quota.imageCountLeft ?: 0
            if (imageCount > 0) return true
            return WmMemberDetailDailyGuard.isMemberDetailWindowActive(quota)
        }
        if (legacyMainSiteMember) return true
        if (quota == null) return false
        if ((quota.imageCountLeft ?: 0) > 0) return true
        return WmMemberDetailDailyGuard.isMemberDetailWindowActive(quota)
    }
}
