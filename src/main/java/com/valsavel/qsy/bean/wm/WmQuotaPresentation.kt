package com.valsavel.qsy.bean.wm

/** Readings of the quota summary for display and gating. */
object WmQuotaPresentation {
    /** Whether bought video minutes are left. */
    fun hasPaidVideoMinutes(payload: WmQuotaPayload?): Boolean = (payload?.paidVideoMinutesLeft ?: 0) > 0
}
