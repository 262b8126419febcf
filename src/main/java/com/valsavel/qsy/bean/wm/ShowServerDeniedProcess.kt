/*
 * Shows a server-side processing denial through WmQuotaGate, supplying a default quota payload and
 * default denial text.
 */
package com.valsavel.qsy.bean.wm

import android.app.Activity

fun showServerDeniedProcess(
    activity: Activity,
    quota: WmQuotaPayload?,
    processType: String,
    durations: List<Int>,
    check: WmQuotaCheckPayload,
    batchUpload: Boolean,
) {
    // A null quota is replaced by a newly constructed WmQuotaPayload, so the gate always receives
    // a non-null quota.
    WmQuotaGate.showProcessDeniedFromServer(
        activity,
        quota ?: WmQuotaPayload(),
        processType,
        durations,
        check.effectiveDenyCode(),
        check.denyMessage,
        "所选素材额度不足或未满足次数/时长限制。",
        batchUpload,
    )
}
