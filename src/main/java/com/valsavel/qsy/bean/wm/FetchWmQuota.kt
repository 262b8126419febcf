package com.valsavel.qsy.bean.wm

import com.valsavel.qsy.http.NetManager

/** 拉取去水印域额度摘要。 */
suspend fun fetchWmQuota(): WmQuotaPayload? = NetManager.wmQuotaSuspend()
