/*
 * Loads the watermark quota; any thrown exception gives null instead.
 */
package com.valsavel.qsy.ui.home

import com.valsavel.qsy.bean.wm.WmQuotaPayload
import com.valsavel.qsy.http.NetManager

suspend fun fetchHomeQuota(): WmQuotaPayload? {
    return runCatching { NetManager.wmQuotaSuspend() }.getOrNull()
}
