/*
 * Forwards a quota check for a process type and duration to NetManager.
 */
package com.valsavel.qsy.bean.wm

import com.valsavel.qsy.http.NetManager

suspend fun fetchServerWmQuotaCheck(quotaProcessType: String, dur: Int): WmQuotaCheckPayload? =
    NetManager.wmQuotaCheckSuspend(quotaProcessType, dur)
