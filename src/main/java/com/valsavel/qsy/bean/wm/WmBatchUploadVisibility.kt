package com.valsavel.qsy.bean.wm

/** Whether the home page shows batch upload. */
object WmBatchUploadVisibility {
    /** Hidden while the member-detail window is active (its daily limits are per single use); shown otherwise. */
    fun shouldShow(quota: WmQuotaPayload?): Boolean = !WmMemberDetailDailyGuard.isMemberDetailWindowActive(quota)
}
