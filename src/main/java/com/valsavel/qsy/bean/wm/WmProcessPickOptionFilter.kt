/*
 * Decides which processing options the pick screen offers, based on the quota last stored through
 * updateQuota. effectivePickOrder cleans a configured key order, or uses the default order, and
 * then narrows it. A member-detail window narrows it to the three basic keys, and the free-trial
 * case narrows it to the three pro keys; the member-detail check runs first. With no stored quota,
 * both checks return false and the order is not narrowed.
 */
package com.valsavel.qsy.bean.wm

import com.valsavel.qsy.constant.isMember
import com.valsavel.qsy.startup.WmStartupUiSignals

/**
 * 按最新配额收窄可选处理方式：
 * - [shouldRestrictToMemberDetailBasic]：会员明细·基础（仅 logo/字幕/移动水印）。
 * - [shouldRestrictToFreeTrialProOnly]：免费试用（仅 pro* 三项）。
 */
object WmProcessPickOptionFilter {
    /** GhostCut 模式、非会员、无周期会员/会员明细窗口/付费视频分钟，且免费试用视频余额 > 0 → 仅 pro* 三项 */
    fun shouldRestrictToFreeTrialProOnly(): Boolean {
        // Only a ghostcut-model quota for a non-member with no cycle membership, no active
        // member-detail window and no paid video minutes reaches the trial balance test.
        val quota = latestQuota ?: return false
        if (!quota.isGhostcutModel()) return false
        if (isMember) return false
        if (WmCycleMembership.isEffectiveCycleMember(quota)) return false
        if (WmMemberDetailDailyGuard.isMemberDetailWindowActive(quota)) return false
        if (WmQuotaPresentation.hasPaidVideoMinutes(quota)) return false
        return hasFreeTrialVideoRemaining(quota)
    }

    /** 非周期会员且会员明细窗口有效 → 仅 logo/字幕/移动。 */
    fun shouldRestrictToMemberDetailBasic(): Boolean {
        val quota = latestQuota ?: return false
        if (WmCycleMembership.isEffectiveCycleMember(quota)) return false
        return WmMemberDetailDailyGuard.isMemberDetailWindowActive(quota)
    }

    /**
     * A missing free trial or a missing count is treated as 0, so only a positive remaining
     * success count qualifies.
     */
    private fun hasFreeTrialVideoRemaining(quota: WmQuotaPayload): Boolean =
        (
            quota.effectiveFreeTrial()?.videoUnifiedErase?.successRemaining ?: 0
            ) > 0

    fun effectivePickOrder(pickOrder: List<String>?): List<String> {
        // Keys are trimmed, blanks are dropped and duplicates are removed at their first position,
        // so [" logo", "logo", ""] becomes ["logo"]. A null or fully blank list falls back to the
        // default order.
        val base =
            pickOrder
                ?.map { it.trim() }
                ?.filter { it.isNotEmpty() }
                ?.distinct()
                ?.takeIf { it.isNotEmpty() }
                ?: WmProcessConsumeRates.DEFAULT_PICK_ORDER
        if (shouldRestrictToMemberDetailBasic()) {
            // This branch returns an empty list when the order holds none of the basic keys.
            return base.filter { it in MEMBER_DETAIL_KEYS }
        }
        if (shouldRestrictToFreeTrialProOnly()) {
            val filtered = base.filter { it in FREE_TRIAL_PRO_KEYS }
            // An empty trial result falls back to the pro keys in default order.
            return if (filtered.isEmpty()) {
                WmProcessConsumeRates.DEFAULT_PICK_ORDER.filter { it in FREE_TRIAL_PRO_KEYS }
            } else {
                filtered
            }
        }
        return base
    }

    /**
     * Volatile makes a newly stored quota visible to readers on other threads, and each check
     * reads it once into a local.
     */
    @Volatile
    var latestQuota: WmQuotaPayload? = null

    /**
     * Readable from outside but changed only by updateQuota.
     */
    @Volatile
    var quotaRevision: Int = 0
        private set

    /** 更新配额并递增版本号，通知选项配置已变更。 */
    fun updateQuota(quota: WmQuotaPayload?) {
        latestQuota = quota
        // The counter rises on every call, even when the same quota is passed again.
        quotaRevision++
        WmStartupUiSignals.bumpProcessPickConfigRevision()
    }

    private val FREE_TRIAL_PRO_KEYS = setOf("proShortVideo", "proFullErase", "proRegionErase")
    private val MEMBER_DETAIL_KEYS = setOf("logo", "subtitle", "moving")
}
