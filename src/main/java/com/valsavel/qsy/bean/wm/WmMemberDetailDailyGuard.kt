package com.valsavel.qsy.bean.wm

/** The member-detail window: daily per-feature limits while the server's window is open. */
object WmMemberDetailDailyGuard {
    fun isMemberDetailWindowActive(payload: WmQuotaPayload?): Boolean {
        val end = WmMemberDetailTime.parseExpireToMillis(payload?.memberDetail?.windowEnd) ?: return false
        return System.currentTimeMillis() < end
    }
}
