package com.valsavel.qsy.bean.wm

/** The member-detail window: daily per-feature limits while the server's window is open. */
object WmMemberDetailDailyGuard {
    fun isMemberDetailWindowActive(payload: WmQuotaPayload?): Boolean {
        val end = WmMemberDetailTime.parseExpireToMillis(payload?.memberDetail?.windowEnd) ?: return false
        return System.currentTimeMillis() < end
    }

    private fun feature(payload: WmQuotaPayload, key: String): WmMemberDetailDailyFeature? =
        payload.memberDetail?.dailyQuota?.get(key)

    /** Checks one feature's daily count and per-use duration: (allowed, message when refused). */
    private fun check(f: WmMemberDetailDailyFeature?, count: Int, durationsSec: List<Int>): Pair<Boolean, String?> {
        if (f == null) return true to null
        if (f.effectiveRemaining() < count) return false to (f.blockedMessage ?: "今日次数已用完，请明天再试")
        val max = f.maxDurationSecPerUse
        if (max != null && max > 0 && durationsSec.any { it > max }) {
            return false to (f.durationExceededMessage ?: "单个视频时长超出今日权益限制")
        }
        return true to null
    }

    fun canImage(payload: WmQuotaPayload, count: Int): Pair<Boolean, String?> =
        check(feature(payload, "image"), count, emptyList())

    fun canWorkspaceBatch(payload: WmQuotaPayload, processType: String, batchCount: Int, durationsSec: List<Int>): Pair<Boolean, String?> =
        check(feature(payload, WmProcessRateResolver.rateKeyForProcessType(processType)) ?: feature(payload, "video"), batchCount, durationsSec)

    fun canHomeVideoBatch(payload: WmQuotaPayload, batchCount: Int, durationsSec: List<Int>): Pair<Boolean, String?> =
        check(feature(payload, "video"), batchCount, durationsSec)
}
