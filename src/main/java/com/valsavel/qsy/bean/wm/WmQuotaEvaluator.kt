package com.valsavel.qsy.bean.wm

import java.math.BigDecimal

/**
 * Local pre-checks of a quota summary: paid minutes pool (a minute started counts whole), image
 * counts, cycle membership and the free-trial channel (one successful erase per video).
 */
object WmQuotaEvaluator {

    private fun trialRemaining(p: WmQuotaPayload): Int = p.effectiveFreeTrial()?.videoUnifiedErase?.successRemaining ?: 0

    private fun minutesOf(sec: Int): Int = if (sec <= 0) 0 else (sec + 59) / 60

    fun totalMinutesNeeded(durationsSec: List<Int>): BigDecimal = BigDecimal(durationsSec.sumOf { minutesOf(it) })

    fun usableMinutesPoolForVideoMode(p: WmQuotaPayload, processType: String): BigDecimal =
        BigDecimal((p.paidVideoMinutesLeft ?: 0).coerceAtLeast(0))

    /** Whether this account is on the free-trial channel (the server sent trial balances). */
    fun trialChannelGlobEligible(p: WmQuotaPayload): Boolean =
        !WmCycleMembership.isEffectiveCycleMember(p) && !WmQuotaPresentation.hasPaidVideoMinutes(p) &&
            p.effectiveFreeTrial()?.videoUnifiedErase != null

    /** Whether some video work could be paid for at all. */
    fun anyRoughVideoConsumptionPossible(p: WmQuotaPayload): Boolean =
        WmCycleMembership.isEffectiveCycleMember(p) || WmQuotaPresentation.hasPaidVideoMinutes(p) ||
            trialRemaining(p) > 0 || WmMemberDetailDailyGuard.isMemberDetailWindowActive(p)

    fun imageOk(p: WmQuotaPayload): Boolean =
        (p.imageCountLeft ?: 0) > 0 || WmMemberDetailDailyGuard.isMemberDetailWindowActive(p)

    /** Cycle members pay every type from the minutes pool; others only when they hold bought minutes. */
    fun usesPaidMinutesPoolBatch(p: WmQuotaPayload, processType: String): Boolean =
        WmCycleMembership.isEffectiveCycleMember(p) || WmQuotaPresentation.hasPaidVideoMinutes(p)

    fun paidMinutesPoolCoversBatch(p: WmQuotaPayload, processType: String, durationsSec: List<Int>): Boolean =
        usableMinutesPoolForVideoMode(p, processType) >= totalMinutesNeeded(durationsSec)

    fun canProceedUploadAnyMode(p: WmQuotaPayload, durationsSec: List<Int>): Boolean =
        usableMinutesPoolForVideoMode(p, "").let { it > BigDecimal.ZERO && it >= totalMinutesNeeded(durationsSec) } ||
            trialRemaining(p) >= durationsSec.size.coerceAtLeast(1) ||
            WmMemberDetailDailyGuard.isMemberDetailWindowActive(p)

    fun videoUploadPrecheckByUserTier(payload: WmQuotaPayload, processType: String, durationsSec: List<Int>, interlocked: Boolean): Boolean =
        if (usesPaidMinutesPoolBatch(payload, processType)) {
            paidMinutesPoolCoversBatch(payload, processType, durationsSec)
        } else {
            canProceedUploadAnyMode(payload, durationsSec)
        }

    private fun trialDeniedMessage(p: WmQuotaPayload, count: Int): String? {
        if (!trialChannelGlobEligible(p)) return null
        val left = trialRemaining(p)
        return if (left >= count.coerceAtLeast(1)) null else "免费试用次数不足（剩余 $left 次），请前往会员中心购买"
    }

    fun trialTierUploadDeniedMessageOrNull(p: WmQuotaPayload, processType: String, durationsSec: List<Int>): String? =
        trialDeniedMessage(p, durationsSec.size)

    fun trialGhostcutUploadDeniedMessageWhenProcessTypeUnset(p: WmQuotaPayload, durationsSec: List<Int>): String? =
        trialDeniedMessage(p, durationsSec.size)

    fun trialImageDeniedMessageOrNull(p: WmQuotaPayload): String? =
        if (trialChannelGlobEligible(p) && (p.imageCountLeft ?: 0) <= 0) "免费图片次数已用完，请前往会员中心购买" else null

    fun trialLinkImportDurationDeniedFallbackOrNull(p: WmQuotaPayload, processType: String?): String? =
        p.maxVideoDurationExceededMessage?.takeIf { it.isNotBlank() }
            ?: p.maxVideoDurationSec?.let { "免费试用仅支持 ${it / 60} 分钟以内的视频" }
}
