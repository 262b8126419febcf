package com.valsavel.qsy.bean.wm

import com.common.frame.bean.ResponseThrowable
import com.valsavel.qsy.http.WmBizError

/** Business error codes of the `/wm` API and the messages shown for them. */
object WmApiMessages {

    private val upgradeCodes = setOf(
        "WM_QUOTA_EXCEEDED",
        "WM_IMAGE_QUOTA_EXCEEDED",
        "WM_QUOTA_INSUFFICIENT",
        "WM_VIDEO_MINUTES_INSUFFICIENT",
        "WM_IMAGE_COUNT_INSUFFICIENT",
        "WM_FREE_TRIAL_EXHAUSTED",
        "WM_MEMBER_REQUIRED",
    )

    /** The business code carried by a failed `/wm` request, if any. */
    fun bizCodeOf(e: ResponseThrowable): String? =
        (e.cause as? WmBizError)?.bizCode?.trim()?.takeIf { it.isNotEmpty() }

    /** The server's message when it has one, else a default for [code]. */
    fun userMessage(code: String?, msg: String?): String {
        msg?.trim()?.takeIf { it.isNotEmpty() && !it.startsWith("WM_") }?.let { return it }
        return when (code) {
            "WM_QUOTA_EXCEEDED", "WM_QUOTA_INSUFFICIENT", "WM_VIDEO_MINUTES_INSUFFICIENT" -> "视频处理时长不足，请前往会员中心购买"
            "WM_IMAGE_QUOTA_EXCEEDED", "WM_IMAGE_COUNT_INSUFFICIENT" -> "图片处理次数不足，请前往会员中心购买"
            "WM_FREE_TRIAL_EXHAUSTED" -> "免费试用次数已用完，请前往会员中心购买"
            "WM_MEMBER_REQUIRED" -> "该功能需要开通会员"
            "WM_VIDEO_DURATION_EXCEEDED" -> "视频时长超出限制"
            "WM_DETAIL_DAY_COUNT" -> "今日次数已用完，请明天再试"
            "WM_DETAIL_DAY_DURATION" -> "今日可处理时长已用完，请明天再试"
            else -> "操作失败，请稍后重试"
        }
    }

    /** Whether the refusal can be lifted by buying (so the VIP page is offered); the duration cap binds members too. */
    fun shouldOfferVipUpgrade(code: String?, msg: String?): Boolean = code != null && code in upgradeCodes
}
