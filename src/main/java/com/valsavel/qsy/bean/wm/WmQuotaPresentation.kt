package com.valsavel.qsy.bean.wm

/** Readings of the quota summary for display and gating. */
object WmQuotaPresentation {
    /** Whether bought video minutes are left. */
    fun hasPaidVideoMinutes(payload: WmQuotaPayload?): Boolean = (payload?.paidVideoMinutesLeft ?: 0) > 0

    /** The process type `/wm/quota/check` expects: the pro modes are checked as VIDEO_PRO. */
    fun quotaCheckProcessType(processType: String): String = WmProcessPickResult.decode(processType).processType
}
