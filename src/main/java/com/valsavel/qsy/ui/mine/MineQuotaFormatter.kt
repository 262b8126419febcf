package com.valsavel.qsy.ui.mine

import com.valsavel.qsy.bean.wm.WmCycleMembership
import com.valsavel.qsy.bean.wm.WmQuotaPayload

/** Texts of the quota summary on the mine tab. */
object MineQuotaFormatter {
    fun hasPaidMinuteQuota(payload: WmQuotaPayload): Boolean = (payload.paidVideoMinutesLeft ?: 0) > 0

    /** e.g. "视频剩余 12 分钟 · 图片剩余 3 次". */
    fun ribbon(payload: WmQuotaPayload?): String {
        if (payload == null) return ""
        val parts = ArrayList<String>()
        if (WmCycleMembership.isEffectiveCycleMember(payload)) parts.add("会员有效期至 ${payload.periodEnd.orEmpty()}")
        parts.add("视频剩余 ${payload.paidVideoMinutesLeft ?: 0} 分钟")
        parts.add("图片剩余 ${payload.imageCountLeft ?: 0} 次")
        return parts.joinToString(" · ")
    }
}
