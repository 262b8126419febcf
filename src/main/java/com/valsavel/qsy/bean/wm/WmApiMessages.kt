package com.valsavel.qsy.bean.wm

import com.common.frame.bean.ResponseThrowable

/** Business error codes of the `/wm` API and the messages shown for them. */
object WmApiMessages {

    private val upgradeCodes = setOf(
        "WM_QUOTA_INSUFFICIENT",
        "WM_VIDEO_MINUTES_INSUFFICIENT",
        "WM_IMAGE_COUNT_INSUFFICIENT",
        "WM_FREE_TRIAL_EXHAUSTED",
        "WM_MEMBER_REQUIRED",
        "WM_VIDEO_DURATION_EXCEEDED",
    )

    /** The business code carried by a failed `/wm` request, if any. */
    fun bizCodeOf(e: ResponseThrowable): String? {
        var cause: Throwable? = e.cause
        while (cause != null) {
            runCatching { cause!!.javaClass.getMethod("getBizCode").invoke(cause) as? String }
                .getOrNull()?.takeIf { it.isNotBlank() }?.let { return it }
            cause = cause.cause
        }
        return e.msg.takeIf { it.startsWith("WM_") }
    }

    /** The server's message when it has one, else a default for [code]. */
    fun userMessage(code: String?, msg: String?): String {
        msg?.trim()?.takeIf { it.isNotEmpty() && !it.startsWith("WM_") }?.let { return it }
        return when (code) {
            "WM_QUOTA_INSUFFICIENT", "WM_VIDEO_MINUTES_INSUFFICIENT" -> "视频处理时长不足，请前往会员中心购买"
            "WM_IMAGE_COUNT_INSUFFICIENT" -> "图片处理次数不足，请前往会员中心购买"
            "WM_FREE_TRIAL_EXHAUSTED" -> "免费试用次数已用完，请前往会员中心购买"
            "WM_MEMBER_REQUIRED" -> "该功能需要开通会员"
            "WM_VIDEO_DURATION_EXCEEDED" -> "视频时长超出限制"
            "WM_DETAIL_DAY_COUNT" -> "今日次数已用完，请明天再试"
            "WM_DETAIL_DAY_DURATION" -> "今日可处理时长已用完，请明天再试"
            else -> "操作失败，请稍后重试"
        }
    }

    /** Whether the refusal can be lifted by buying (so the VIP page is offered). */
    fun shouldOfferVipUpgrade(code: String?, msg: String?): Boolean = code != null && code in upgradeCodes
}
