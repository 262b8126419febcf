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

    fun tierLabel(tier: String?): String = when (tier?.trim()?.uppercase()) {
        "PRO" -> "专业版"
        "MAX" -> "旗舰版"
        else -> tier.orEmpty()
    }

    /**
     * The plan queue: [current title, current end, next title, usable until, after-max note], or null
     * without period entitlements. Suspended entries wait behind the active one.
     */
    fun planQueue(payload: WmQuotaPayload?): List<String>? {
        val queue = payload?.periodEntitlements.orEmpty().sortedBy { it.status.equals("SUSPENDED", ignoreCase = true) }
        val current = queue.firstOrNull() ?: return null
        val next = queue.getOrNull(1)
        val last = queue.last()
        return listOf(
            "当前套餐：${tierLabel(current.tier)}",
            "到期时间：${current.expireAt.orEmpty()}",
            next?.let { "下一个套餐：${tierLabel(it.tier)}" }.orEmpty(),
            "可用至：${(last.expireAt ?: payload?.periodEnd).orEmpty()}",
            if (current.tier.equals("MAX", ignoreCase = true) && next != null) "旗舰版到期后自动接续${tierLabel(next.tier)}" else "",
        )
    }
}
